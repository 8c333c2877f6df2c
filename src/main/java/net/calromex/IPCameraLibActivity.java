package net.calromex;

import android.app.Activity;
import android.os.Bundle;

public class IPCameraLibActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run before the layout is set.
        setContentView(R.layout.main);
    }
}
