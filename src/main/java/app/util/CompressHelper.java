/*
 * Holds immutable compression settings built by Builder. compressToFile applies them by handing
 * the decoding, scaling and JPEG writing to ImageCompressor.compress.
 */
package app.util;

import android.content.Context;

import java.io.File;

/**
 * Shrinks an image to fit within maxWidth x maxHeight and writes it as
 * destinationDirectoryPath/fileName.jpg.
 */
public class CompressHelper {

    private final int maxWidth;
    private final int maxHeight;
    private final int quality;
    private final String fileName;
    private final String destinationDirectoryPath;

    private CompressHelper(Builder builder) {
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        quality = builder.quality;
        fileName = builder.fileName;
        destinationDirectoryPath = builder.destinationDirectoryPath;
    }

    public File compressToFile(File file) {
        File dir = new File(destinationDirectoryPath);
        // Creates any missing directories; a directory that already exists is fine.
        dir.mkdirs();
        // ".jpg" is always appended, so a file name of "front" gives front.jpg. Reusing a name
        // overwrites the earlier output.
        return ImageCompressor.compress(file, new File(dir, fileName + ".jpg"), maxWidth, maxHeight, quality);
    }

    public static class Builder {

        /**
         * Defaults are 720x960 and quality 80 unless they are overridden.
         */
        private int maxWidth = 720;
        private int maxHeight = 960;
        private int quality = 80;
        private String fileName;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            // The default destination is the app cache folder, read when the Builder is created.
            destinationDirectoryPath = context.getCacheDir().getAbsolutePath();
        }

        public Builder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
