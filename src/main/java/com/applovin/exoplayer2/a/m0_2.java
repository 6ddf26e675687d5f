/*
 * Wraps a single target that each callback casts to its own type, so an instance works only for
 * the interface matching what it wraps. Item clicks go to ProPhotoEditing and listener events go
 * to a_2.P. Volley errors call setVisible(false) on the RemoteConfigLoader listener, task
 * completion counts down a latch, and download progress updates the text on FaceActivity.
 */
package com.applovin.exoplayer2.a;

import adapters.OnItemClickListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import download.DownloadProgress;
import download.ProgressListener;

import java.util.concurrent.CountDownLatch;

import photo.editor.meme.activities.FaceActivity;
import photo.editor.meme.activities.ProPhotoEditing;

import app.remote.api.RemoteConfigLoader;

import trending.photo.editor.MemeMakerMemeGeneratorMemeFaceChangerMemeStickersOnPhoto.R;

public final class m0_2
 implements com.applovin.exoplayer2.l.p_2.a_2, OnItemClickListener, Continuation, Response.ErrorListener, ProgressListener {
    public final Object target;

    public m0_2(Object target) {
        this.target = target;
    }

    @Override
    public void onItemClick(int position) {
        ((ProPhotoEditing) this.target).onItemClicked(position);
    }

    @Override
    public void invoke(Object object) {
        a_2.P((b_2.a_2) this.target, (b_2) object);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ((RemoteConfigLoader) this.target).listener.setVisible(false);
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    // Shows the download progress as a percentage.
    @Override
    public void onProgress(DownloadProgress progress) {
        FaceActivity activity = (FaceActivity) this.target;
        // Multiplying by 100 before dividing keeps whole percentages; for example, 250 of 1000
        // bytes gives 25000 / 1000 = 25, and the long arithmetic keeps large byte counts from
        // overflowing an int.
        activity.progressText.setText(activity.getString(R.string._0,
                (int) (progress.currentBytes * 100L / progress.totalBytes), "%"));
    }
}
