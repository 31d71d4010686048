// Stand-in for the photo view's zoom attacher.
package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ZoomAttacher {
    public float maxScale = 3.0f;
    /** The user's zoom on top of the base image matrix. */
    public final Matrix suppMatrix = new Matrix();
    /** The view the matrix is applied to; may be null. */
    public ImageView imageView;

    /** The current zoom, read from the matrix's scale and skew. */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float skewY = values[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public void applyMatrix() {
        if (imageView != null) {
            imageView.setImageMatrix(suppMatrix);
        }
    }
}
