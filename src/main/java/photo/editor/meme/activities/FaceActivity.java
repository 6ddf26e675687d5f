/*
 * Reads the zip link from EXTRA_ZIP and downloads it on a new thread, posting each step back to
 * the main thread through a Handler. The file is saved in the app's files under the link's last
 * path name. On success, its path is written into the ProPhotoEditing sticker pack at
 * EditorState.stickerIndex before the activity finishes.
 */
package photo.editor.meme.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.applovin.exoplayer2.a.m0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import base.BaseEditorActivity;
import device.DeviceInfo;
import download.DownloadProgress;
import download.ProgressListener;
import state.EditorState;
import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

/**
 * Downloads the chosen sticker pack's zip into the app's files, showing its progress, then
 * returns RESULT_OK (RESULT_CANCELED when the download fails).
 */
public class FaceActivity extends BaseEditorActivity {
    public static final String EXTRA_ZIP = "zip";
    public TextView progressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);
        this.progressText = findViewById(R.id.progressText);
        String link = getIntent().getStringExtra(EXTRA_ZIP);
        new Thread(() -> download(link)).start();
    }

    private void download(String link) {
        ProgressListener listener = new m0_2(this);
        Handler main = new Handler(Looper.getMainLooper());
        // Named by the link's last segment, so downloading the same link again overwrites the
        // earlier file.
        File file = new File(getFilesDir(), new File(link).getName());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(DeviceInfo.getBaseUrl() + link).openConnection();
            // getContentLengthLong returns -1 when the length is unknown, and that value is passed
            // on as the total.
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // A new object is made per chunk, so each posted callback sees its own counts
                    // rather than the latest ones.
                    DownloadProgress progress = new DownloadProgress(done, total);
                    main.post(() -> listener.onProgress(progress));
                }
            }
            main.post(() -> {
                // Runs on the main thread, where the sticker list is also read. stickerIndex must
                // still point at the pack that was clicked.
                ProPhotoEditing.stickerPacks.get(EditorState.stickerIndex).localPath = file.getPath();
                setResult(RESULT_OK);
                finish();
            });
        } catch (IOException e) {
            e.printStackTrace();
            main.post(() -> {
                setResult(RESULT_CANCELED);
                finish();
            });
        }
    }
}
