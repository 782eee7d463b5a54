/*
 * Runs one of several jobs chosen by type, using three untyped arguments whose meaning depends on
 * that type. In the interstitial image flow, type 0 downloads and decodes an image, then passes it
 * to a success callback such as BitmapCallback or a message to an error callback. Type 1 shows a
 * bitmap, sets a blurred copy as the background and starts a new thread that runs type 2. Type 2
 * extracts a palette and forwards it to a ColorsCallback through PaletteListener. Type 3 and the
 * default branch serve other callers. Arguments are cast per type, so mismatched ones throw
 * ClassCastException.
 */
package app.interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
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

public final class InterstitialTask implements Runnable {
    public final int type;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public InterstitialTask(int type, Object arg1, Object arg2, Object arg3) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Builds a type 2 palette job, placing the callback, bitmap and activity in the slots that run
     * reads for that type.
     */
    public InterstitialTask(InterstitialActivity activity, Bitmap bitmap, ColorsCallback colorsCallback) {
        this.type = 2;
        this.arg1 = colorsCallback;
        this.arg2 = bitmap;
        this.arg3 = activity;
    }

    /**
     * Builds a type 0 download job for the URL, with bitmapCallback as the success handler and
     * closeCallback as the error handler.
     */
    public InterstitialTask(String url, BitmapCallback bitmapCallback, CloseCallback closeCallback) {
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
                    // openStream does network I/O, so a type 0 task must not run on the main
                    // thread, where Android throws NetworkOnMainThreadException.
                    InputStream stream = new URL(url).openStream();
                    Bitmap image;
                    try {
                        image = BitmapFactory.decodeStream(stream);
                    } catch (Throwable e) {
                        // If decoding fails, the stream is closed, and a failure while closing is
                        // attached as suppressed. The original error is then rethrown into the
                        // outer catch.
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(stream, null);
                    // decodeStream returns null for unreadable data. The success callback runs
                    // inside the try, so anything it throws, including a null-bitmap check, also
                    // reaches onError.
                    onResult.invoke(image);
                } catch (Throwable e) {
                    BindingAdapters.log("loadImage error: " + e);
                    // getMessage can be null, so the error callback may receive a null string.
                    onError.invoke(e.getMessage());
                }
                break;

            case 1:
                // Shows the image, puts a blurred copy into the background and starts color extraction.
                InterstitialActivity activity = (InterstitialActivity) arg1;
                Bitmap bitmap = (Bitmap) arg2;
                InterstitialData data = (InterstitialData) arg3;
                ((View) activity.C.getValue()).setVisibility(View.INVISIBLE);
                ((ImageView) activity.w.getValue()).setImageBitmap(bitmap);
                ImageView background = (ImageView) activity.x.getValue();
                // Flag value 3 combines ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2) for smooth
                // drawing.
                Paint paint = new Paint(3);
                // Dividing by 1.0F keeps the copy at the source size. A 400x300 bitmap yields a
                // 400x300 copy, and the canvas scale below is 1.
                int width = (int) (bitmap.getWidth() / 1.0F);
                int height = (int) (bitmap.getHeight() / 1.0F);
                Bitmap.Config config = bitmap.getConfig();
                // A bitmap with no known config gets ARGB_8888, which matches the four-channel
                // U8_4 element the blur uses.
                Bitmap blurred = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
                Canvas canvas = new Canvas(blurred);
                float scale = 1 / 1.0F;
                canvas.scale(scale, scale);
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
                RenderScript script = null;
                Allocation input = null;
                Allocation output = null;
                ScriptIntrinsicBlur blur = null;
                // The finally block destroys every RenderScript object created before a failure.
                // The failure still propagates out of run, and the background is left unset.
                try {
                    script = RenderScript.create(activity);
                    input = Allocation.createFromBitmap(script, blurred, Allocation.MipmapControl.MIPMAP_NONE,
                            Allocation.USAGE_SCRIPT);
                    output = Allocation.createTyped(script, input.getType());
                    blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
                    // ScriptIntrinsicBlur accepts radii in the range (0, 25]; a radius of 10 gives
                    // a moderate blur.
                    blur.setRadius(10.0F);
                    blur.setInput(input);
                    blur.forEach(output);
                    // The blurred result overwrites the copy in place, so the original shown in
                    // the foreground is untouched.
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
                // Palette extraction runs on a new thread so that the UI thread is not held while
                // colors are computed.
                new Thread(new InterstitialTask(activity, bitmap, colorsListener)).start();
                break;

            case 2:
                Context context = (Context) arg3;
                Bitmap bmp = (Bitmap) arg2;
                Function1 colorsCallback = (Function1) arg1;
                androidx.palette.graphics.Palette.Builder builder = new androidx.palette.graphics.Palette.Builder(bmp);
                PaletteListener listener = new PaletteListener(0, context, colorsCallback);
                // generate with a listener works asynchronously and reports through
                // PaletteListener, which receives the context and the colors callback.
                builder.generate(listener);
                break;

            case 3:
                com.google.android.exoplayer2.source.rtsp.g_2.f_2 sender = (com.google.android.exoplayer2.source.rtsp.g_2.f_2) arg1;
                byte[] mac = (byte[]) arg2;
                try {
                    sender.v.write(mac);
                } catch (Exception e) {
                    if (!sender.this$0.A) {
                        // Only a null check on the listener remains of the failure callback.
                        sender.this$0.v.getClass();
                    }
                }
                break;

            default:
                // Any type other than 0 to 3 reaches this branch, which casts its arguments and
                // passes the Throwable on to the given callback.
                ph.h_2.a_2.a wrapper = (ph.h_2.a_2.a) arg1;
                retrofit2.Callback errorCallback = (retrofit2.Callback) arg2;
                Throwable t = (Throwable) arg3;
                errorCallback.b(wrapper.this$0, t);
                break;
        }
    }
}
