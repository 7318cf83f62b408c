/*
 * Lists one category of scanned files in a RecyclerView, chosen by the "type" extra of the
 * launching intent. onCreate picks one of five shared static lists in ScannedFiles, along with a
 * click listener, a row layout and a toolbar title. It shows an empty message when the list has no
 * items and sets a FileListAdapter over the list. A local broadcast receiver, registered in
 * onResume and unregistered in onDestroy, rebuilds the image or video list without a deleted file
 * and writes the shorter list back to ScannedFiles. Toolbar lookups go through getCachedView,
 * which memoizes views by id.
 */
package com.lanlevio.file.recovery.data.restore.app.ui.listingfilesactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanlevio.file.recovery.data.restore.app.R;

import ads.AdManager;
import app.listing.adapter.FileListAdapter;
import ui.binding.RecyclerLayoutBindingBase;
import app.listing.actions.NoOpFileListener;
import app.listing.actions.OpenDocumentListener;
import app.listing.actions.OpenFileListener;
import app.listing.actions.ViewImageListener;
import app.listing.actions.ViewVideoListener;
import scan.ScannedFiles;
import strings.StringUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ListingFilesActivity extends AppCompatActivity {
    /**
     * Holds the inflated activity_listing_files layout; onCreate and the receiver read
     * recyclerList and emptyText from it.
     */
    public RecyclerLayoutBindingBase binding;
    public String fileType;
    /**
     * Replaced, not updated, whenever the receiver rebuilds a list.
     */
    public FileListAdapter adapter;
    public final String logTag = "LISTINGFILESTAG";
    /**
     * Maps view ids to views found by getCachedView; entries stay for the activity's lifetime.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any view lookup below, because getCachedView and findViewById search
        // this content and return null until it is set.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_listing_files);

        AdManager.loadBanner(this, findViewById(R.id.relativeLayout3),
                getString(R.string.admob_banner_live));

        // Expected values are "images", "video", "audio", "document" and "hidden_files"; a value
        // matching none of them leaves the title unset and puts no adapter on the list. The
        // receiver uses a separate vocabulary, "image" and "video".
        fileType = getIntent().getStringExtra("type");
        if (StringUtils.isEqual(fileType, "images")) {

            ((TextView) getCachedView(R.id.tv_toolbar_title)).setText("Images");

            ViewImageListener openListener = new ViewImageListener(this);

            Log.d(logTag, "getDocumentList: " + ScannedFiles.images.size());

            // An empty list hides the RecyclerView as INVISIBLE, which keeps its space, and shows
            // the empty message; otherwise the message is removed with GONE.
            if (ScannedFiles.images.size() == 0) {
                binding.recyclerList.setVisibility(View.INVISIBLE);
                binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                binding.emptyText.setVisibility(View.GONE);
            }

            adapter = new FileListAdapter(this, ScannedFiles.images, openListener, R.layout.item_list);

            binding.recyclerList.setAdapter(adapter);

        } else if (StringUtils.isEqual(fileType, "video")) {

            ((TextView) getCachedView(R.id.tv_toolbar_title)).setText("Video");

            ViewVideoListener openListener = new ViewVideoListener(this);

            Log.d(logTag, "getDocumentList: " + ScannedFiles.videos.size());

            if (ScannedFiles.videos.size() == 0) {
                binding.recyclerList.setVisibility(View.INVISIBLE);
                binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                binding.emptyText.setVisibility(View.GONE);
            }

            adapter = new FileListAdapter(this, ScannedFiles.videos, openListener, R.layout.item_list);

            binding.recyclerList.setAdapter(adapter);

        } else if (StringUtils.isEqual(fileType, "audio")) {

            ((TextView) getCachedView(R.id.tv_toolbar_title)).setText("Audio");

            // Audio rows use their own layout, item_list_audio, and take OpenFileListener as their
            // click listener.
            OpenFileListener openListener = new OpenFileListener(this);

            Log.d(logTag, "getDocumentList: " + ScannedFiles.audios.size());

            if (ScannedFiles.audios.size() == 0) {
                binding.recyclerList.setVisibility(View.INVISIBLE);
                binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                binding.emptyText.setVisibility(View.GONE);
            }

            adapter = new FileListAdapter(this, ScannedFiles.audios, openListener, R.layout.item_list_audio);

            binding.recyclerList.setAdapter(adapter);

        } else if (StringUtils.isEqual(fileType, "document")) {

            ((TextView) getCachedView(R.id.tv_toolbar_title)).setText("Document");

            OpenDocumentListener openListener = new OpenDocumentListener(this);

            Log.d(logTag, "getDocumentList: " + ScannedFiles.documents.size());

            if (ScannedFiles.documents.size() == 0) {
                binding.recyclerList.setVisibility(View.INVISIBLE);
                binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                binding.emptyText.setVisibility(View.GONE);
            }

            adapter = new FileListAdapter(this, ScannedFiles.documents, openListener, R.layout.item_lis_doct);

            binding.recyclerList.setAdapter(adapter);

        } else if (StringUtils.isEqual(fileType, "hidden_files")) {

            ((TextView) getCachedView(R.id.tv_toolbar_title)).setText("Hidden files");

            NoOpFileListener openListener = new NoOpFileListener();

            Log.d(logTag, "getDocumentList: " + ScannedFiles.hiddenFiles.size());

            // Unlike the other branches, an empty hidden-files list leaves the RecyclerView
            // visible and only shows the message.
            if (ScannedFiles.hiddenFiles.size() == 0) {
                binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                binding.emptyText.setVisibility(View.GONE);
            }

            // Hidden files reuse the document row layout.
            adapter = new FileListAdapter(this, ScannedFiles.hiddenFiles, openListener, R.layout.item_lis_doct);

            binding.recyclerList.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver added in onResume, so no broadcast reaches a destroyed activity.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(fileDeletedReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only local broadcasts with the exact action "file deleted" reach the receiver, and it
        // reads "type" and "name" extras from them.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(fileDeletedReceiver,
                new IntentFilter("file deleted"));
    }

    // Rebuilds the image or video list without the file named in the broadcast.
    public final BroadcastReceiver fileDeletedReceiver = new BroadcastReceiver() {
        // Builds a fresh list without the named file and swaps in a new adapter. ScannedFiles
        // takes the fresh list too, so a recreated activity no longer lists the file. Types other
        // than "image" and "video" are ignored.
        @Override
        public void onReceive(Context context, Intent intent) {

            LinkedList<File> files = new LinkedList<>();
            // Matching is by file name only: with /a/x.jpg and /b/x.jpg listed and name "x.jpg",
            // both are dropped. A null name matches no file, so the list is rebuilt with the same
            // contents.
            String name = intent.getStringExtra("name");
            String type = intent.getStringExtra("type");

            if (Intrinsics.areEqual(type, "image")) {
                for (File file : ScannedFiles.images) {
                    if(!Intrinsics.areEqual(file.getName(), name)) {
                        files.add(file);
                    }
                }
                // Reassigning rather than removing in place leaves the old list untouched, which
                // is why a fresh adapter is built below instead of notifying the old one.
                ScannedFiles.images = files;

                ((TextView) getCachedView(R.id.tv_toolbar_title)).setText("Images");

                // After a deletion, image clicks go through ImageFileOpener instead of the
                // ViewImageListener set in onCreate.
                ImageFileOpener openListener = new ImageFileOpener(ListingFilesActivity.this);
                adapter = new FileListAdapter(ListingFilesActivity.this, files, openListener, R.layout.item_list);
                binding.recyclerList.setAdapter(adapter);

            } else if (Intrinsics.areEqual(type, "video")) {
                for (File file : ScannedFiles.videos) {
                    if(!Intrinsics.areEqual(file.getName(), name)) {
                        files.add(file);
                    }
                }
                ScannedFiles.videos = files;

                ((TextView) getCachedView(R.id.tv_toolbar_title)).setText("Videos");

                // Likewise, video clicks now go through VideoFileOpener rather than
                // ViewVideoListener.
                VideoFileOpener openListener = new VideoFileOpener(ListingFilesActivity.this);
                adapter = new FileListAdapter(ListingFilesActivity.this, files, openListener, R.layout.item_list);
                binding.recyclerList.setAdapter(adapter);
            }
        }
    };

    /**
     * Returns the view with the given id, found through the delegate once and then served from
     * viewCache. A null lookup is not cached, so a missing id is searched again on each call.
     */
    public View getCachedView(int id) {
        View view = viewCache.get(id);
        if (view != null) {
            return view;
        } else {
            // Searches through the AppCompat delegate, which covers the content set by
            // DataBindingUtil.
            View found = getDelegate().findViewById(id);
            if (found == null) {
                return null;
            }

            viewCache.put(id, found);
            return found;
        }
    }
}
