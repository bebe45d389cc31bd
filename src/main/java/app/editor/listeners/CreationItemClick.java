/*
 * Opens Grid_SingleView_Activity for a tapped entry in the MyCreationActivity list and tells it
 * which entry was tapped.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvavik.snowphotoeditor.activity.Grid_SingleView_Activity;
import com.belvavik.snowphotoeditor.activity.MyCreationActivity;

public class CreationItemClick implements AdapterView.OnItemClickListener
{
    public final MyCreationActivity activity;
    
    public CreationItemClick(MyCreationActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        final Intent intent = new Intent(activity.getApplicationContext(), Grid_SingleView_Activity.class);
        // The adapter position, not the id argument, goes under "id" as an int. For example, the
        // third row sends 2.
        intent.putExtra("id", position);
        activity.startActivity(intent);
    }
}
