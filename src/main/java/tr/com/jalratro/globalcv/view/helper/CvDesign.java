/*
 * Composes a CV preview bitmap. The constructor decodes a design drawable, makes it a mutable
 * ARGB_8888 bitmap, scales it to 550x778 and binds one Canvas to it. setNameSurnameToBitmap and
 * setUserCircledImageBitmap then draw onto that shared canvas, so their output accumulates on
 * mainBitmap. The name call translates the canvas and never restores it, so call order matters:
 * anything drawn afterwards, the photo included, is offset by that translation.
 */
package tr.com.jalratro.globalcv.view.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class CvDesign {
    /**
     * Replaced in the constructor by the scaled bitmap; the canvas wraps that scaled one.
     */
    private Bitmap mainBitmap;
    private Bitmap userPhotoBitmapCopy;
    private final Bitmap userPhotoBitmap;
    private final Canvas canvas;

    private final String nameSurname;

    public CvDesign(Context context, int designImgId, Bitmap userPhotoBitmap, Bitmap userPhotoBitmapCopy, String nameSurname) {
        this.userPhotoBitmap = userPhotoBitmap;
        this.userPhotoBitmapCopy = userPhotoBitmapCopy;
        this.nameSurname = nameSurname;
        // decodeResource gives a bitmap that cannot be drawn on, so it is copied as mutable
        // ARGB_8888.
        this.mainBitmap = BitmapFactory.decodeResource(context.getResources(), designImgId).copy(Bitmap.Config.ARGB_8888, true);

        int cvDesiredWidth = 550;
        int cvDesiredHeight = 778;
        // The false flag scales without filtering. The canvas is created after this line so it
        // draws into the scaled bitmap.
        this.mainBitmap = Bitmap.createScaledBitmap(mainBitmap, cvDesiredWidth, cvDesiredHeight, false);

        this.canvas = new Canvas(mainBitmap);
    }

    /**
     * The output is square with side min(width, height), drawn from the top-left. A 200x150 source
     * gives a 150x150 result, and its right 50 px are cut off.
     */
    private Bitmap getCircledBitmapWithBorder(Bitmap userSquaredBitmap, int borderWidth, int borderColor) {
        int size = Math.min(userSquaredBitmap.getWidth(), userSquaredBitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Create a paint object for the border
        Paint borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(borderWidth);

        // Create a paint object for the circle
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(borderColor);

        // Trace with size 150 and border 6: the mask circle has radius 69 around (75, 75). The
        // stroke is centred on radius 72 and is 6 wide, so the ring spans 69 to 75, hugging the
        // photo and reaching the bitmap edge. The bitmap is then kept only inside the mask, and
        // the corners stay transparent.
        float radius = size / 2f;

        // Draw the filled circle used as the mask
        canvas.drawCircle(radius, radius, radius - borderWidth, paint);

        // Set the source mode as SRC_IN
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Draw the original bitmap
        canvas.drawBitmap(userSquaredBitmap, 0, 0, paint);

        // Draw the border around the circle
        canvas.drawCircle(radius, radius, radius - borderWidth / 2f, borderPaint);

        return output;
    }

    /**
     * The output keeps the source's width and height. The radius is half the width, so a 200x100
     * source gives a radius-100 circle centred at (100, 50) whose top and bottom are cut flat by
     * the bitmap edge.
     */
    public Bitmap getCircledBitmap(Bitmap userSquaredBitmap) {
        int width = userSquaredBitmap.getWidth();
        int height = userSquaredBitmap.getHeight();

        Bitmap circledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circledBitmap);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, width, height);
        float halfWidth = width / 2f;

        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent so only the circle's area ends up opaque.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(halfWidth, height / 2f, halfWidth, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // The same rect for source and destination draws the photo at its own size, with no
        // scaling.
        canvas.drawBitmap(userSquaredBitmap, rect, rect, paint);
        return circledBitmap;
    }

    /**
     * Lays nameSurname out, wrapping at width px. The 0.8 spacing multiplier draws lines closer
     * than normal. The translation is cumulative across calls. The return value is the shared
     * mainBitmap itself.
     */
    public Bitmap setNameSurnameToBitmap(int width, int translateX, int translateY, int color, int textSize, Layout.Alignment alignment) {
        // Convert the name and surname to a Bitmap using StaticLayout
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(color);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true);
        // This typeface replaces the bold one set above, so the name is drawn in normal-weight
        // sans-serif.
        textPaint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        StaticLayout staticLayout = new StaticLayout(nameSurname, textPaint, width, alignment, 0.8f, 0, false);
        canvas.translate(translateX, translateY);
        staticLayout.draw(canvas);
        return mainBitmap;
    }

    /**
     * Draws only when both photo bitmaps are non-null. The copy field is overwritten by the scaled
     * version, so a second call rescales the already scaled bitmap. The circle lands with its
     * top-left at (translateX, translateY) in the canvas's current, possibly translated,
     * coordinates, and its side is min(width, height).
     */
    public void setUserCircledImageBitmap(int translateX, int translateY, int width, int height, int borderColor, int borderSize) {
        if (userPhotoBitmap != null && userPhotoBitmapCopy != null) {
            // Create a ScaledBitmap matching the scale size
            userPhotoBitmapCopy = Bitmap.createScaledBitmap(userPhotoBitmapCopy, width, height, false);

            // Crop the scaled photo into a circle with a border
            Bitmap circledBitmapWithBorder = getCircledBitmapWithBorder(userPhotoBitmapCopy, borderSize, borderColor);

            canvas.drawBitmap(circledBitmapWithBorder, translateX, translateY, null);
        }
    }

}
