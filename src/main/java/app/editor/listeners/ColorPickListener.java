package app.editor.listeners;

public class ColorPickListener implements b.g.a.e
{
    public final ChromaColorClick holder;

    /**
     * The picked colour goes straight into color1. colorMode is left as is.
     */
    public void a(int i)
    {
        holder.activity.isLoading = true;
        holder.activity.color1 = i;
        holder.activity.new ApplyEffectTask().execute();
    }

    public ColorPickListener(ChromaColorClick chromacolorclick)
    {
        super();
        holder = chromacolorclick;
    }
}
