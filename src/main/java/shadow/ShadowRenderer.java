/*
 * Draws soft shadows around shape corners and edges. setShadowColor derives start, middle and end
 * shades of one colour at alpha 68, 20 and 0. drawEdge paints a rectangle with a vertical linear
 * gradient, and drawCorner paints a pie-shaped arc with a radial gradient, each under the given
 * matrix. The colour and fraction arrays are static, so all instances share them, and each draw
 * call rewrites them before use.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {

    private final Path cornerPath = new Path();

    /**
     * Colour 0, fully transparent, used to fill the corner wedge.
     */
    private Paint cornerPaint = new Paint();
    private final Paint cornerShadowPaint;
    private final Paint edgeShadowPaint;
    private final Paint fillPaint = new Paint();

    private int shadowStartColor;
    private int shadowMiddleColor;
    private int shadowEndColor;

    private static final int[] edgeColors = new int[3];
    private static final int[] cornerColors = new int[4];
    private static final float[] cornerRadiiFractions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    private static final float[] edgeRadiiFractions = new float[]{0.0f, 0.5f, 1.0f};

    public ShadowRenderer() {
        // -16777216 is opaque black, 0xFF000000.
        this(-16777216);
    }

    public ShadowRenderer(int i) {
        setShadowColor(i);
        cornerPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; the edge paint copies these settings.
        cornerShadowPaint = new Paint(4);
        cornerShadowPaint.setStyle(Paint.Style.FILL);
        edgeShadowPaint = new Paint(cornerShadowPaint);
    }

    public void drawCorner(Canvas canvas, Matrix matrix, RectF rectF, int i, float f, float f2) {
        // A negative sweep selects the reversed case: the wedge path is not rebuilt, the rect is
        // not grown, and the colours run in the opposite order.
        boolean reversed = f2 < 0.0f;
        Path path = cornerPath;
        if (reversed) {
            int[] iArr = cornerColors;
            iArr[0] = 0;
            iArr[1] = shadowEndColor;
            iArr[2] = shadowMiddleColor;
            iArr[3] = shadowStartColor;
        } else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, f, f2);
            path.close();
            // Insetting by -i grows each side by i and changes the caller's RectF. For example, a
            // 20x20 rect with i 5 becomes 30x30.
            float f3 = (float) (-i);
            rectF.inset(f3, f3);
            int[] iArr2 = cornerColors;
            iArr2[0] = 0;
            iArr2[1] = shadowStartColor;
            iArr2[2] = shadowMiddleColor;
            iArr2[3] = shadowEndColor;
        }
        float width = rectF.width() / 2.0f;
        // A rect with no width skips drawing entirely.
        if (width > 0.0f) {
            // Puts the visible band in the outer ring. With half-width 15 and i 5, f4 is 1 - 5/15,
            // about 0.667, and the fractions become 0, 0.667, 0.833 and 1, so the centre stays
            // transparent and the shade fades over the last 5 pixels.
            float f4 = 1.0f - (((float) i) / width);
            float[] fArr = cornerRadiiFractions;
            fArr[1] = f4;
            fArr[2] = f4 + ((1.0f - f4) / 2.0f);
            RadialGradient radialGradient = new RadialGradient(rectF.centerX(), rectF.centerY(), width, cornerColors, fArr, Shader.TileMode.CLAMP);
            cornerShadowPaint.setShader(radialGradient);
            canvas.save();
            canvas.concat(matrix);
            // Scales y by height over width, so the circular gradient follows the rect's aspect.
            canvas.scale(1.0f, rectF.height() / rectF.width());
            if (!reversed) {
                // Excluding the wedge keeps the shadow from being painted over the shape itself.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, cornerPaint);
            }
            canvas.drawArc(rectF, f, f2, true, cornerShadowPaint);
            canvas.restore();
        }
    }

    public void drawEdge(Canvas canvas, Matrix matrix, RectF rectF, int i) {
        // The net effect moves the top up by i and keeps the bottom: top 10, bottom 20 and i 4
        // give top 6, bottom 20. The caller's RectF is changed.
        rectF.bottom += (float) i;
        rectF.offset(0.0f, (float) (-i));
        int[] iArr = edgeColors;
        iArr[0] = shadowEndColor;
        iArr[1] = shadowMiddleColor;
        iArr[2] = shadowStartColor;
        // The gradient runs top to bottom, from the transparent end shade to the start shade.
        edgeShadowPaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, iArr, edgeRadiiFractions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rectF, edgeShadowPaint);
        canvas.restore();
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public void setShadowColor(int i) {
        shadowStartColor = ColorUtils.setAlphaComponent(i, 68);
        shadowMiddleColor = ColorUtils.setAlphaComponent(i, 20);
        shadowEndColor = ColorUtils.setAlphaComponent(i, 0);
        // The fill paint takes the strongest shade, alpha 68.
        fillPaint.setColor(shadowStartColor);
    }
}
