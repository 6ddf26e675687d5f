/*
 * Sends one Volley request for AppConfigApi.json and then routes on to MainActivity. A failed
 * request goes to onServerError, which calls openNextScreen directly. openNextScreen does nothing
 * while updateAvailable is true. The update dialog's Later button clears that flag before trying
 * again. The Update button opens the market page and leaves the flag set, so that path never
 * reaches the home screen.
 */
package photo.editor.meme.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.exoplayer2.a.f0_2;

import app.remote.api.RemoteConfigLoader;
import base.BaseEditorActivity;
import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

/**
 * The launcher: fetches the app config (handled by f0_2), then opens the home screen.
 */
public class SplashActivity2 extends BaseEditorActivity {
    /**
     * While true, openNextScreen is a no-op. In the shown code only the Later button resets it.
     */
    public boolean updateAvailable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        RemoteConfigLoader loader = new RemoteConfigLoader(this);
        // The three parts are joined with no separator, so baseUrl and serverPath must carry their
        // own slashes. A null request body makes Volley send a GET.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(loader.baseUrl + loader.serverPath + "MAIN_APIs/AppConfigApi.json",
                null, new f0_2(this, 0), error -> onServerError()));
    }

    public void openNextScreen() {
        if (!this.updateAvailable) {
            openActivity(MainActivity.class);
            // finish() takes the splash off the back stack, so Back from the home screen does not
            // return here.
            finish();
        }
    }

    public void showUpdateDialog() {
        // setCancelable(false) means only the two buttons close the dialog. Back and outside
        // touches do not.
        new AlertDialog.Builder(this)
                .setTitle("Update Available")
                .setMessage("A new version of the app is available.")
                .setCancelable(false)
                .setPositiveButton("Update", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()))))
                .setNegativeButton("Later", (dialog, which) -> {
                    // Clearing the flag first is what lets the following openNextScreen call pass
                    // its check.
                    this.updateAvailable = false;
                    openNextScreen();
                })
                .show();
    }

    public void onServerError() {
        openNextScreen();
    }
}
