/*
 * A process-wide instance holds the application context for compressFile. The static compress does
 * the actual work: it reads the image size, computes an aspect-preserving target no larger than
 * the bounds, decodes with a power-of-two sample, rescales if the result still differs, and writes
 * a JPEG.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks an image to at most 1280 px on its long side and writes it as a new JPEG in the cache
 * folder. compress also does the work for CompressHelper.
 */
public class ImageCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private static ImageCompressor instance;

    private final Context context;

    private ImageCompressor(Context context) {
        this.context = context;
    }

    public static synchronized ImageCompressor getInstance(Context context) {
        if (instance == null) {
            // Stores the application context, so the instance never keeps the Activity that first
            // asked for it.
            instance = new ImageCompressor(context.getApplicationContext());
        }
        return instance;
    }

    public File compressFile(File file) {
        // The output name is "compressed_" plus the source name in the cache folder. It is written
        // as JPEG whatever the extension, and the same source name overwrites the earlier result.
        return compress(file, new File(context.getCacheDir(), "compressed_" + file.getName()), MAX_SIDE, MAX_SIDE, QUALITY);
    }

    /**
     * Decodes source scaled down (never up) to fit within maxWidth x maxHeight, keeping its aspect,
     * and writes it to target as a JPEG at quality.
     */
    static File compress(File source, File target, int maxWidth, int maxHeight, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads width and height without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("not an image: " + source);
        }
        // Example: 4000x3000 within 1280x1280 gives min(1, 0.32, 0.427) = 0.32, so the target is
        // 1280x960. An image already within the bounds keeps scale 1 and is only re-encoded.
        float scale = Math.min(1f, Math.min((float) maxWidth / width, (float) maxHeight / height));
        // Never below 1 px, even for very thin images.
        int targetWidth = Math.max(1, Math.round(width * scale));
        int targetHeight = Math.max(1, Math.round(height * scale));

        // The largest power of two that still decodes at least the target size; the rest is scaled.
        options.inSampleSize = 1;
        // For 4000x3000 to 1280x960: sample 2 decodes 2000x1500, and sample 4 would give 1000 <
        // 1280, so the loop stops at 2.
        while (width / (options.inSampleSize * 2) >= targetWidth && height / (options.inSampleSize * 2) >= targetHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        // Needed whenever sampling did not land exactly on the target, e.g. the 2000x1500 bitmap
        // is scaled to 1280x960. The decoded bitmap is freed right after.
        if (bitmap.getWidth() != targetWidth || bitmap.getHeight() != targetHeight) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            bitmap.recycle();
            bitmap = scaled;
        }
        // The stream is closed by try-with-resources. A write failure is rethrown unchecked, and
        // the bitmap is recycled on both paths.
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
