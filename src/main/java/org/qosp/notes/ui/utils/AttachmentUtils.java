package org.qosp.notes.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

import org.qosp.notes.data.model.Attachment;

/**
 * The notes part's attachment helpers: the attachment for a file's Uri, and the picture a media
 * file shows as its thumbnail.
 */
public final class AttachmentUtils {
    private AttachmentUtils() {
    }

    /** The attachment for the file at uri; its type follows the file's MIME type. */
    public static Attachment attachmentOf(Context context, Uri uri) {
        String mimeType = context.getContentResolver().getType(uri);
        int type = Attachment.GENERIC;
        if (mimeType != null) {
            if (mimeType.startsWith("image/")) {
                type = Attachment.IMAGE;
            } else if (mimeType.startsWith("audio/")) {
                type = Attachment.AUDIO;
            } else if (mimeType.startsWith("video/")) {
                type = Attachment.VIDEO;
            }
        }
        return new Attachment(type, uri.toString());
    }

    /**
     * The picture embedded in an audio file, or a frame of a video; null when the file has none or
     * cannot be read.
     */
    public static Bitmap thumbnailOf(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            byte[] picture = retriever.getEmbeddedPicture();
            if (picture != null) {
                return BitmapFactory.decodeByteArray(picture, 0, picture.length);
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing is left to free.
            }
        }
    }
}
