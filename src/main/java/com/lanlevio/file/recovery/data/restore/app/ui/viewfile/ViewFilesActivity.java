/*
 * Shows one file full screen as a preview, either as an image or as a playing video, above a
 * banner ad and two action buttons. onCreate reads the intent extras into the fields and picks the
 * display mode from ext. It then hands this activity to ViewFileActionListener for the recover and
 * delete buttons, so the listener can read the same state through the public getters. Each getter
 * returns its field or throws an uninitialized-property exception naming it, so a caller must run
 * after the field has been set.
 */
package com.lanlevio.file.recovery.data.restore.app.ui.viewfile;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import com.lanlevio.file.recovery.data.restore.app.R;
import com.bumptech.glide.Glide;

import app.viewfile.actions.ViewFileActionListener;
import ads.AdManager;
import ui.binding.PreviewLayoutBindingBase;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFilesActivity extends AppCompatActivity {
    public PreviewLayoutBindingBase binding;
    public String ext, filePath;
    public File file;
    public MediaController mediaController;
    public Dialog confirmDialog, deleteDialog;
    public File displayFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreviewLayoutBindingBase previewLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_files);
        // The check throws at once if data binding returned null for this layout, rather than
        // failing later on the first getBinding call.
        Intrinsics.checkNotNullExpressionValue(previewLayoutBinding, "setContentView(this, R.layout.activity_view_files)");
        binding = previewLayoutBinding;


        RelativeLayout relativeLayout3 = findViewById(R.id.relativeLayout3);
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "findViewById(R.id.relativeLayout3)");
        // The banner is placed in the relativeLayout3 container, separately from the data-bound
        // views.
        AdManager.loadBanner(this, relativeLayout3, getString(R.string.admob_banner_live));

        // The "type" extra carries the file path and the "ext" extra carries the display mode,
        // "image" or "video"; a missing extra makes checkNotNull throw, so the caller must supply
        // both.
        String text = getIntent().getStringExtra("type");
        Intrinsics.checkNotNull(text);
        filePath = text;
        String stringExtra = getIntent().getStringExtra("ext");
        Intrinsics.checkNotNull(stringExtra);
        ext = stringExtra;
        String fileExtension = getExt();
        // Any ext value other than "image" or "video" sets up neither view, but the two buttons
        // below are still wired.
        if (Intrinsics.areEqual(fileExtension, "image")) {
            File file = new File(getFilePath());
            // displayFile and file hold the same File object, so either can be used once a mode
            // has been chosen.
            displayFile = file;
            this.file = file;
            getBinding().ivShowImage.setVisibility(View.VISIBLE);
            Log.e("loading", "image true");
            // Glide shows the ic_photos placeholder until the file at the path has been decoded
            // into the image view.
            Glide.with(this).load(getFilePath()).placeholder(R.drawable.ic_photos).into(getBinding().ivShowImage);

        } else if (Intrinsics.areEqual(fileExtension, "video")) {
            File file = new File(getFilePath());
            displayFile = file;
            this.file = file;
            mediaController = new MediaController(this);
            // Anchoring the controller to the video view places its playback controls over that
            // view.
            mediaController.setAnchorView(getBinding().videoView);
            VideoView videoView = getBinding().videoView;
            Intrinsics.checkNotNullExpressionValue(videoView, "binding.videoView");
            videoView.setVisibility(View.VISIBLE);
            ImageView photoView = getBinding().ivShowImage;
            Intrinsics.checkNotNullExpressionValue(photoView, "binding.ivShowImage");
            // The image view is hidden so only the video surface takes up the preview area.
            photoView.setVisibility(View.GONE);
            getBinding().videoView.setMediaController(mediaController);
            getBinding().videoView.setVideoURI(Uri.fromFile(getFile()));
            getBinding().videoView.requestFocus();
            // Putting the video surface on top keeps the playing frames from being drawn behind
            // the rest of the window.
            getBinding().videoView.setZOrderOnTop(true);
            getBinding().videoView.start();
        }
        // The second argument picks the action: 0 for the recover button and 1 for the delete
        // icon, so one listener class serves both.
        getBinding().recoverButton.setOnClickListener(new ViewFileActionListener(this, 0));
        getBinding().deleteIcon.setOnClickListener(new ViewFileActionListener(this, 1));

    }
    public final File getFile() {
        File file = this.file;
        if (file != null) {
            return file;
        }
        Intrinsics.throwUninitializedPropertyAccessException("file");
        throw null;
    }

    public final String getExt() {
        String str = this.ext;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ext");
        throw null;
    }

    public final String getFilePath() {
        String str = this.filePath;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filePath");
        throw null;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Playback stops when the activity leaves the screen; nothing in this class starts it
        // again on return.
        getBinding().videoView.pause();
    }

    public final PreviewLayoutBindingBase getBinding() {
        PreviewLayoutBindingBase previewLayoutBinding = this.binding;
        if (previewLayoutBinding != null) {
            return previewLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws until deleteDialog has been assigned, because nothing in onCreate sets it.
     */
    public final Dialog getDeleteDialog() {
        Dialog dialog = this.deleteDialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deleteDialog");
        throw null;
    }
}
