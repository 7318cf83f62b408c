/*
 * Shows the deep scan's categories in item_list rows held by FileListAdapter's FileHolder. Each
 * row's label joins the entry's title and count. A tap builds an intent for ListingFilesActivity
 * that carries the entry's type, and hands it to the activity's startActivityWithAd.
 */
package com.lanlevio.file.recovery.data.restore.app.ui.getFilesdeepactivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.file.recovery.data.restore.app.R;
import com.lanlevio.file.recovery.data.restore.app.ui.listingfilesactivity.ListingFilesActivity;

import java.util.List;

import app.listing.adapter.FileListAdapter;

/**
 * One row per category with its count; a tap opens the category's list through the interstitial.
 */
public final class MenuAdapter extends RecyclerView.Adapter<FileListAdapter.FileHolder> {
    public final GetFilesDeepActivity activity;
    public final List<MenuEntry> entries;

    public MenuAdapter(GetFilesDeepActivity activity, List<MenuEntry> entries) {
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public FileListAdapter.FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileListAdapter.FileHolder(LayoutInflater.from(activity).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(FileListAdapter.FileHolder holder, int position) {
        // The count comes from the entry, fixed when ScanObserver built it, so a row does not
        // follow a scan that is still running.
        MenuEntry entry = entries.get(position);
        // For example, the entry ("Images", 12, "images") is shown as "Images (12)".
        holder.name.setText(entry.title + " (" + entry.count + ")");
        holder.itemView.setOnClickListener(v -> activity.startActivityWithAd(
                new Intent(activity, ListingFilesActivity.class).putExtra("type", entry.type), activity));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
