package app.listing.actions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import ea.i_2;
import o7.e_2;

import java.io.File;
import java.util.Collection;

/**
 * Starts a view intent for a file, choosing its MIME type from the file's path string. All members
 * are static.
 */
public final class FileOpener {

    public FileOpener() {
    }

    public static final void openFile(Context context, File url) {
        Intent intent;
        Uri uri;
        e_2.e(context, "context");
        // Only NullPointerException is caught, and it is dropped silently. Any other exception
        // reaches the caller, including the one startActivity throws when no app handles the
        // intent.
        try {
            // Built once before any check, so every branch sends this same URI.
            android.net.Uri contentUri = FileProvider.a(context, e_2.i(context.getApplicationContext().getPackageName(), ".provider"), 0).b(url);
            intent = new Intent("android.intent.action.VIEW");
            // setFlags replaces all existing flags, so it has to come before addFlags. Swapping
            // the two lines would clear the added flag.
            intent.setFlags(67108864);
            intent.addFlags(1);
            String path8 = url.toString();
            e_2.d(path8, "url.toString()");
            String type = "";
            // Word files are sent only when isPackageLaunchable returns true for this string.
            // Otherwise a long toast is shown and no intent goes out.
            if (i_2.s(path8, ".doc", false, 2) || i_2.s(path8, ".docx", false, 2)) {
                // Word document
                if (isPackageLaunchable(context, "application/msword")) {
                    type = "application/msword";
                    uri = contentUri;
                    intent.setDataAndType(uri, type);
                    context.startActivity(intent);
                    return;
                }

                Toast.makeText(context, "Default viewer not working", 1).show();
                return;
            }

            // Starts without first checking for a handler. If nothing resolves, the thrown
            // exception is not caught here.
            if (i_2.s(path8, ".pdf", false, 2)) {
                // PDF file
                type = "application/pdf";
                uri = contentUri;
                intent.setDataAndType(uri, type);
                context.startActivity(intent);
                return;
            }

            // path8 is read again before each check. url never changes, so each check sees the
            // same string.
            path8 = url.toString();
            e_2.d(path8, "url.toString()");

            // Each negated check nests the next one. A pass on ".ppt" or ".pptx" drops to the
            // PowerPoint branch after this block, and a pass on ".xls" or ".xlsx" drops to the
            // Excel branch. Only a path passing none of the four reaches the checks below.
            if (!i_2.s(path8, ".ppt", false, 2)) {
                path8 = url.toString();
                e_2.d(path8, "url.toString()");

                if (!i_2.s(path8, ".pptx", false, 2)) {
                    path8 = url.toString();
                    e_2.d(path8, "url.toString()");

                    if (!i_2.s(path8, ".xls", false, 2)) {
                        path8 = url.toString();
                        e_2.d(path8, "url.toString()");

                        if (!i_2.s(path8, ".xlsx", false, 2)) {
                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            // Only the zip and rar branches ask the package manager for a handler
                            // before starting. When nothing resolves, they show a short toast
                            // instead of starting.
                            if (i_2.s(path8, ".zip", false, 2)) {
                                uri = contentUri;
                                intent.setDataAndType(uri, "application/x-wav");
                                if (intent.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(intent);
                                    return;
                                }

                                Toast.makeText(context, "Can't find an application to open this file!", 0).show();
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            // Same handling as the zip branch, including the handler lookup and
                            // the short toast.
                            if (i_2.s(path8, ".rar", false, 2)) {
                                // RAR file, handled like ZIP
                                uri = contentUri;
                                intent.setDataAndType(uri, "application/x-wav");
                                if (intent.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(intent);
                                    return;
                                }

                                Toast.makeText(context, "Can't find an application to open this file!", 0).show();
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".rtf", false, 2)) {
                                // RTF file
                                type = "application/rtf";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            // The audio branches below all send the same type string. An app that
                            // handles one of them is offered the file for each of them.
                            if (i_2.s(path8, ".wav", false, 2)) {
                                // WAV audio file
                                type = "audio/x-wav";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".mp3", false, 2)) {
                                // MP3 audio file
                                type = "audio/x-wav";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".aac", false, 2)) {
                                // AAC audio file
                                type = "audio/x-wav";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".oog", false, 2)) {
                                // OOG file
                                type = "audio/x-wav";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".m4a", false, 2)) {
                                // M4A audio file
                                type = "audio/x-wav";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".3gp", false, 2)) {
                                // 3GP file
                                type = "audio/x-wav";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".amr", false, 2)) {
                                // AMR audio file
                                type = "audio/x-wav";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".flac", false, 2)) {
                                // FLAC audio file
                                type = "audio/x-wav";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".ogg", false, 2)) {
                                // OGG audio file
                                type = "audio/x-wav";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".mkv", false, 2)) {
                                // MKV file, opened with the audio type
                                type = "audio/x-wav";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".gif", false, 2)) {
                                // GIF file
                                type = "image/gif";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".jpg", false, 2)) {
                                // JPG file
                                type = "image/jpeg";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".jpeg", false, 2)) {
                                // JPG file
                                type = "image/jpeg";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");
                            if (i_2.s(path8, ".png", false, 2)) {
                                // PNG file
                                type = "image/jpeg";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".txt", false, 2)) {
                                // TXT file
                                type = "text/plain";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".3gp", false, 2)) {
                                // 3GP file
                                type = "video/*";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".mpg", false, 2)) {
                                // MPG file
                                type = "video/*";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".mpeg", false, 2)) {
                                // MPEG file
                                type = "video/*";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");
                            if (i_2.s(path8, ".mpe", false, 2)) {
                                // MPE file
                                type = "video/*";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".mp4", false, 2)) {
                                // MP4 file
                                type = "video/*";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            path8 = url.toString();
                            e_2.d(path8, "url.toString()");

                            if (i_2.s(path8, ".avi", false, 2)) {
                                // AVI file
                                type = "video/*";
                                uri = contentUri;
                                intent.setDataAndType(uri, type);
                                context.startActivity(intent);
                                return;
                            }

                            type = "*/*";
                            uri = contentUri;
                            intent.setDataAndType(uri, type);
                            context.startActivity(intent);
                            return;
                        }
                    }


                    // Reached only when the ".xls" or ".xlsx" check passed. It uses the same
                    // launchable gate and long toast as the Word branch.
                    if (isPackageLaunchable(context, "application/vnd.ms-excel")) {
                        type = "application/vnd.ms-excel";
                        uri = contentUri;
                        intent.setDataAndType(uri, type);
                        context.startActivity(intent);
                        return;
                    }

                    Toast.makeText(context, "Default viewer not working", 1).show();
                    return;
                }
            }

            // Reached only when the ".ppt" or ".pptx" check passed. It uses the same gate and
            // toast as the Word and Excel branches.
            if (isPackageLaunchable(context, "application/vnd.ms-powerpoint")) {
                type = "application/vnd.ms-powerpoint";
                uri = contentUri;
                intent.setDataAndType(uri, type);
                context.startActivity(intent);
                return;
            }

            Toast.makeText(context, "Default viewer not working", 1).show();
        } catch (NullPointerException e) {

        }
    }

    /**
     * Returns true only when the package manager gives a launch intent for the string and at least
     * one activity resolves it.
     */
    public static final boolean isPackageLaunchable(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(packageName);

        // With no launch intent there is nothing to query, so the method returns false.
        if (launchIntent == null) {
            return false;
        }

        // MATCH_DEFAULT_ONLY limits results to activities that accept the default category, which
        // is the set startActivity considers for implicit intents.
        Collection<ResolveInfo> queryIntentActivities = pm.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY);
        e_2.d(queryIntentActivities, "packageManager.queryInte…nager.MATCH_DEFAULT_ONLY)");
        return !queryIntentActivities.isEmpty();
    }
}
