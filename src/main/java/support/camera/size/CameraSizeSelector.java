/*
 * Both public methods run the same selection. It finds the smallest ratio difference among the
 * sizes, keeps every size within that difference plus the tolerance, and sorts the kept sizes by
 * area, largest first.
 */
package support.camera.size;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Picks the camera sizes whose aspect ratio is closest to the view's, largest first.
 * Camera sizes are landscape (width >= height), so the view's ratio is taken as its long side
 * over its short side, whether the view is portrait or landscape.
 */
public class CameraSizeSelector {

    /** Ratios this close to the best one count as the same ratio (e.g. 854x480 and 16:9). */
    private static final double RATIO_TOLERANCE = 0.02;

    public List<Camera.Size> selectPreviewSizes(List<Camera.Size> sizes, int viewWidth, int viewHeight) {
        return selectSizes(sizes, viewWidth, viewHeight);
    }

    public List<Camera.Size> selectPictureSizes(List<Camera.Size> sizes, int viewWidth, int viewHeight) {
        return selectSizes(sizes, viewWidth, viewHeight);
    }

    private List<Camera.Size> selectSizes(List<Camera.Size> sizes, int viewWidth, int viewHeight) {
        // Null or empty input gives null rather than an empty list, so callers must check for
        // null.
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Taking long side over short side makes a 1080x1920 view and a 1920x1080 view both about
        // 1.778.
        double viewRatio = ratio(viewWidth, viewHeight);
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            bestDiff = Math.min(bestDiff, Math.abs(ratio(size.width, size.height) - viewRatio));
        }
        List<Camera.Size> selected = new ArrayList<Camera.Size>();
        for (Camera.Size size : sizes) {
            // The best size always passes, so the list is never empty past this point. Example
            // with a view ratio of 1.778: 1920x1080 (diff 0) and 854x480 (about 0.001) are kept,
            // while 640x480 (diff 0.444) is dropped.
            if (Math.abs(ratio(size.width, size.height) - viewRatio) <= bestDiff + RATIO_TOLERANCE) {
                selected.add(size);
            }
        }
        // 按面积从大到小排序，下标 0 为最高分辨率
        Collections.sort(selected, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size a, Camera.Size b) {
                // The products are computed as long so large sizes cannot overflow int. Comparing
                // b before a gives descending order.
                return Long.compare((long) b.width * b.height, (long) a.width * a.height);
            }
        });
        return selected;
    }

    private static double ratio(int width, int height) {
        return (double) Math.max(width, height) / Math.min(width, height);
    }
}
