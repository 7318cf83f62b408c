/*
 * Binds a list of files to a recycler view. onCreateViewHolder inflates the caller's row layout
 * into a FileHolder, and onBindViewHolder fills that holder from the file at the same position and
 * gives the row a new click handler. MenuAdapter uses FileHolder as well, inflating item_list into
 * it.
 */
package app.listing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.file.recovery.data.restore.app.R;

import java.io.File;
import java.util.List;

/**
 * One row per file, showing its name in the given row layout; a tap hands the file to the listener.
 */
public final class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileHolder> {

    public interface OnFileClickListener {
        void open(File file);
    }

    public final Context context;
    public final List<File> files;
    public final OnFileClickListener listener;
    /**
     * Any row layout passed here needs a TextView with id tv_name, because FileHolder stores that
     * view as name and onBindViewHolder writes the file name into it.
     */
    public final int layoutId;

    public FileListAdapter(Context context, List<File> files, OnFileClickListener listener, int layoutId) {
        this.context = context;
        this.files = files;
        this.listener = listener;
        this.layoutId = layoutId;
    }

    @Override
    public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to the recycler view to add the row to its
        // parent.
        return new FileHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(FileHolder holder, int position) {
        File file = files.get(position);
        holder.name.setText(file.getName());
        // The handler is set again on every bind, so a recycled row opens the file now at its
        // position and not the one it showed before.
        holder.itemView.setOnClickListener(v -> listener.open(file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static final class FileHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public FileHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
