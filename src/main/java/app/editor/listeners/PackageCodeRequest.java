/*
 * Volley string request whose form parameters carry this app's package name and an MD5-derived
 * code. The caller supplies the method, URL and both listeners, and Volley calls getParams when it
 * builds a POST or PUT body.
 */
package app.editor.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.belvavik.snowphotoeditor.activity.SplashActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class PackageCodeRequest extends StringRequest {

    public final SplashActivity activity;

    public PackageCodeRequest(SplashActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener){
        super(method,url,listener,errorListener);
        this.activity=activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("package", activity.getPackageName());

        String code = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update("SHARED_SECRET_PLACEHOLDER".getBytes());
            byte byteData[] = md.digest();

            // Each byte is masked to 0..255 and written without zero padding, so 0x0A appends "a"
            // and 0xAB appends "ab", giving one or two hex characters for each of the 16 digest
            // bytes.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                sb.append(Integer.toHexString((byteData[i] & 0xFF)));
            }

            code = sb.toString();
        }
        catch(NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable, the code parameter is sent as an empty string rather than
            // left out.
            code = "";
        }

        params.put("code", code);

        return params;
    }
}
