/*
 * Runs one of three image steps for the interstitial screen, chosen by type. Type 0 downloads an
 * image and hands the bitmap or an error message to Kotlin callbacks. Type 1 shows a bitmap, fills
 * the background with a blurred copy and starts a new thread that runs a type 2 task. Type 2
 * builds a Palette from the bitmap and reports it through a PaletteListener. The three arg slots
 * are untyped; each branch of run casts them by position, so the typed constructors must fill them
 * in the order that branch expects.
 */
package app.interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;

import co.dorvobex.interstitial.InterstitialActivity;

import java.io.InputStream;
import java.net.URL;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import listeners.PaletteListener;

import util.BindingAdapters;

/**
 * The interstitial's kinds (0 to 2) of InterstitialTask, which stays out of the build for its
 * library kinds: 0 downloads the image, 1 shows it with a blurred background, 2 extracts its
 * colours. The bodies are that file's.
 */
public final class InterstitialImageTask implements Runnable {
    /**
     * 0 selects the download branch, 1 the display branch, and any other value the palette branch.
     */
    public final int type;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public InterstitialImageTask(int type, Object arg1, Object arg2, Object arg3) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Packs a palette job: arg1 is the colour callback, arg2 the bitmap, and arg3 the activity,
     * which run reads as the Context.
     */
    public InterstitialImageTask(InterstitialActivity activity, Bitmap bitmap, ColorsCallback colorsCallback) {
        this.type = 2;
        this.arg1 = colorsCallback;
        this.arg2 = bitmap;
        this.arg3 = activity;
    }

    /**
     * Packs a download job: arg1 gets the bitmap on success, arg2 gets the error message, and arg3
     * is the URL.
     */
    public InterstitialImageTask(String url, BitmapCallback bitmapCallback, CloseCallback closeCallback) {
        this.type = 0;
        this.arg1 = bitmapCallback;
        this.arg2 = closeCallback;
        this.arg3 = url;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // Downloads the image and hands it to onResult; any failure goes to onError.
                Function1 onResult = (Function1) arg1;
                String url = (String) arg3;
                Function1 onError = (Function1) arg2;
                try {
                    // openStream does a blocking network read, so this branch belongs off the main
                    // thread.
                    InputStream stream = new URL(url).openStream();
                    Bitmap image;
                    try {
                        // decodeStream returns null for data it cannot decode, so onResult can
                        // receive null without onError being called.
                        image = BitmapFactory.decodeStream(stream);
                    } catch (Throwable e) {
                        // closeFinally closes the stream and attaches any close failure to e;
                        // rethrowing sends e to the outer catch and so to onError.
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(stream, null);
                    onResult.invoke(image);
                } catch (Throwable e) {
                    BindingAdapters.log("loadImage error: " + e);
                    onError.invoke(e.getMessage());
                }
                break;

            case 1:
                // Shows the image, puts a blurred copy into the background and starts color extraction.
                InterstitialActivity activity = (InterstitialActivity) arg1;
                Bitmap bitmap = (Bitmap) arg2;
                InterstitialData data = (InterstitialData) arg3;
                ((View) activity.progress.getValue()).setVisibility(View.INVISIBLE);
                ((ImageView) activity.imageView.getValue()).setImageBitmap(bitmap);
                ImageView background = (ImageView) activity.backgroundView.getValue();
                // Flags 3 combine anti-aliasing (1) and bitmap filtering (2).
                Paint paint = new Paint(3);
                // Dividing by 1.0 keeps the copy at full size, so an 800x600 image gives an
                // 800x600 copy, and scale 1 leaves the canvas unscaled.
                int width = (int) (bitmap.getWidth() / 1.0F);
                int height = (int) (bitmap.getHeight() / 1.0F);
                Bitmap.Config config = bitmap.getConfig();
                // A null config falls back to ARGB_8888, four 8-bit channels, matching the U8_4
                // element the blur uses.
                Bitmap blurred = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
                Canvas canvas = new Canvas(blurred);
                float scale = 1 / 1.0F;
                canvas.scale(scale, scale);
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
                // The handles start as null so the finally block destroys only those created
                // before any failure.
                RenderScript script = null;
                Allocation input = null;
                Allocation output = null;
                ScriptIntrinsicBlur blur = null;
                try {
                    script = RenderScript.create(activity);
                    input = Allocation.createFromBitmap(script, blurred, Allocation.MipmapControl.MIPMAP_NONE,
                            Allocation.USAGE_SCRIPT);
                    output = Allocation.createTyped(script, input.getType());
                    blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
                    blur.setRadius(10.0F);
                    blur.setInput(input);
                    blur.forEach(output);
                    output.copyTo(blurred);
                } finally {
                    if (script != null) {
                        script.destroy();
                    }
                    if (input != null) {
                        input.destroy();
                    }
                    if (output != null) {
                        output.destroy();
                    }
                    if (blur != null) {
                        blur.destroy();
                    }
                }
                background.setImageBitmap(blurred);
                ColorsCallback colorsListener = new ColorsCallback(activity, data);
                // Palette extraction gets its own thread so that it does not hold up the caller.
                new Thread(new InterstitialImageTask(activity, bitmap, colorsListener)).start();
                break;

            default:
                Context context = (Context) arg3;
                Bitmap bmp = (Bitmap) arg2;
                Function1 colorsCallback = (Function1) arg1;
                androidx.palette.graphics.Palette.Builder builder = new androidx.palette.graphics.Palette.Builder(bmp);
                PaletteListener listener = new PaletteListener(0, context, colorsCallback);
                // generate works asynchronously and calls the listener once the palette is ready.
                builder.generate(listener);
                break;
        }
    }
}
