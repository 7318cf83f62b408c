/*
 * Opens a file in another app by turning it into a content URI through the app's FileProvider and
 * firing a VIEW intent whose MIME type is picked from the path's suffix. openFile tests suffixes
 * in a fixed order. Word, Excel and PowerPoint files first ask isPackageLaunchable whether any
 * viewer exists for the type. Zip and rar files resolve the built intent before starting it. Every
 * other suffix starts directly and relies on the ActivityNotFoundException catch, so a missing
 * viewer shows a toast instead of crashing.
 */
package app.listing.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collection;

/**
 * Only static members are used, so there is no reason to create an instance.
 */
public final class FileOpener {

    public FileOpener() {
    }

    /**
     * The context supplies the provider authority, the package manager, the activity start and the
     * toasts. The file must lie under a path configured for the provider.
     */
    public static final void openFile(Context context, File url) {
        Intent intent;
        Intrinsics.checkNotNullParameter(context, "context");
        // NullPointerException is dropped silently. When no app handles the intent, the short
        // toast of the zip and rar branches is shown. Any other exception reaches the caller.
        try {
            // The authority is the app's package plus ".provider", so package "com.example.files"
            // gives "com.example.files.provider". It must match the provider declared in the
            // manifest. The URI is built before any suffix test, so an IllegalArgumentException
            // from getUriForFile, for a file outside the configured paths, escapes for every file
            // type.
            Uri contentUri = FileProvider.getUriForFile(context, Intrinsics.stringPlus(context.getApplicationContext().getPackageName(), ".provider"), url);
            intent = new Intent("android.intent.action.VIEW");
            // setFlags replaces any earlier flags, so the read grant must be added after it and
            // not before.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Without this grant the receiving app cannot read the content URI handed to it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String path = url.toString();
            Intrinsics.checkNotNullExpressionValue(path, "url.toString()");
            String type = "";
            // The handler check here uses only the MIME type, not the URI. A viewer that exists
            // for the type but rejects this URI can still throw, and the catch below handles that.
            if (path.endsWith(".doc") || path.endsWith(".docx")) {
                // Word document
                if (isPackageLaunchable(context, "application/msword")) {
                    type = "application/msword";
                    intent.setDataAndType(contentUri, type);
                    context.startActivity(intent);
                    return;
                }

                // The long toast marks a missing viewer for the type. The short toast marks a
                // failed start.
                Toast.makeText(context, "Default viewer not working", Toast.LENGTH_LONG).show();
                return;
            }

            // Starts without first checking for a handler. If nothing resolves, the thrown
            // exception is caught below.
            if (path.endsWith(".pdf")) {
                // PDF file
                type = "application/pdf";
                intent.setDataAndType(contentUri, type);
                context.startActivity(intent);
                return;
            }

            // The negated tests route by suffix. For "deck.pptx", the test at 218 passes, 219
            // fails, and control skips to the PowerPoint branch at 441. For "sheet.xls", 218 and
            // 219 pass, 220 fails, and control goes to the Excel branch at 429. Any other suffix
            // enters the long chain.
            if (!path.endsWith(".ppt")) {
                if (!path.endsWith(".pptx")) {
                    if (!path.endsWith(".xls")) {
                        if (!path.endsWith(".xlsx")) {
                            if (path.endsWith(".zip")) {
                                intent.setDataAndType(contentUri, "application/zip");
                                // resolveActivity checks the full intent, data and type together,
                                // so a missing handler shows a toast without going through the
                                // exception path.
                                if (intent.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(intent);
                                    return;
                                }

                                Toast.makeText(context, "Can't find an application to open this file!", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            if (path.endsWith(".rar")) {
                                // RAR file, handled like ZIP
                                intent.setDataAndType(contentUri, "application/x-rar-compressed");
                                // The check and the toast are the same as in the zip branch.
                                if (intent.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(intent);
                                    return;
                                }

                                Toast.makeText(context, "Can't find an application to open this file!", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // From here on each branch starts the activity unchecked, so a missing
                            // viewer surfaces as ActivityNotFoundException.
                            if (path.endsWith(".rtf")) {
                                // RTF file
                                type = "application/rtf";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            // The audio suffixes .wav, .mp3, .aac, .oog, .m4a, .amr, .flac and
                            // .ogg all send audio/x-wav. The receiving app is therefore matched by
                            // that type, not by the file's real format.
                            if (path.endsWith(".wav")) {
                                // WAV audio file
                                type = "audio/x-wav";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".mp3")) {
                                // MP3 audio file
                                type = "audio/x-wav";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".aac")) {
                                // AAC audio file
                                type = "audio/x-wav";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".oog")) {
                                // OOG file
                                type = "audio/x-wav";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".m4a")) {
                                // M4A audio file
                                type = "audio/x-wav";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".3gp")) {
                                // 3GP file
                                type = "video/*";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".amr")) {
                                // AMR audio file
                                type = "audio/x-wav";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".flac")) {
                                // FLAC audio file
                                type = "audio/x-wav";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".ogg")) {
                                // OGG audio file
                                type = "audio/x-wav";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".mkv")) {
                                // MKV file
                                type = "video/*";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".gif")) {
                                // GIF file
                                type = "image/gif";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".jpg")) {
                                // JPG file
                                type = "image/jpeg";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            // ".jpeg" needs its own test because ".jpg" is not a suffix of
                            // "photo.jpeg".
                            if (path.endsWith(".jpeg")) {
                                // JPG file
                                type = "image/jpeg";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".png")) {
                                // PNG file
                                type = "image/png";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".txt")) {
                                // TXT file
                                type = "text/plain";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".3gp")) {
                                // 3GP file
                                type = "video/*";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".mpg")) {
                                // MPG file
                                type = "video/*";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".mpeg")) {
                                // MPEG file
                                type = "video/*";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".mpe")) {
                                // MPE file
                                type = "video/*";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".mp4")) {
                                // MP4 file
                                type = "video/*";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            if (path.endsWith(".avi")) {
                                // AVI file
                                type = "video/*";
                                intent.setDataAndType(contentUri, type);
                                context.startActivity(intent);
                                return;
                            }

                            type = "*/*";
                            intent.setDataAndType(contentUri, type);
                            context.startActivity(intent);
                            return;
                        }
                    }


                    // This branch is reached only for paths ending in .xls or .xlsx.
                    if (isPackageLaunchable(context, "application/vnd.ms-excel")) {
                        type = "application/vnd.ms-excel";
                        intent.setDataAndType(contentUri, type);
                        context.startActivity(intent);
                        return;
                    }

                    Toast.makeText(context, "Default viewer not working", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            // This branch is reached only for paths ending in .ppt or .pptx, which skip every test
            // above it.
            if (isPackageLaunchable(context, "application/vnd.ms-powerpoint")) {
                type = "application/vnd.ms-powerpoint";
                intent.setDataAndType(contentUri, type);
                context.startActivity(intent);
                return;
            }

            // This toast shows only when no activity views the PowerPoint type.
            Toast.makeText(context, "Default viewer not working", Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {

        } catch (ActivityNotFoundException e) {
            // A start in the direct branches, or a type-only check that passed while nothing
            // accepts this URI, ends here with the same short message as the zip and rar branches.
            Toast.makeText(context, "Can't find an application to open this file!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when at least one activity views files of the MIME type that the callers
     * pass.
     */
    public static final boolean isPackageLaunchable(Context context, String mimeType) {
        PackageManager pm = context.getPackageManager();
        // The query intent carries only a type and no data, so any activity registered for the
        // type counts, whatever URI scheme it needs.
        Intent launchIntent = new Intent(Intent.ACTION_VIEW).setType(mimeType);

        // MATCH_DEFAULT_ONLY keeps only activities accepting CATEGORY_DEFAULT, which startActivity
        // adds to implicit intents. Others could not be launched by the calls above.
        Collection<ResolveInfo> queryIntentActivities = pm.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "packageManager.queryInte…nager.MATCH_DEFAULT_ONLY)");
        // An empty result, for example for a type no installed app handles, gives false and leads
        // the caller to its long toast.
        return !queryIntentActivities.isEmpty();
    }
}
