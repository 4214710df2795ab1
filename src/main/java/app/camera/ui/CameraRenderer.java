/*
 * Shows camera preview frames through a GPU image filter, draws bitmap layers over them and, when
 * a photo is requested, reads the finished frame back into a bitmap. onPreviewFrame runs on the
 * camera's callback thread and queues one upload task in runOnDraw; onDrawFrame drains that queue
 * on the GL thread, so the texture and the overlay bitmap are updated before the filter draws.
 * adjustImageScaling fills the shared vertex and texture buffers that filter.onDraw reads, and it
 * runs again whenever the view size or the preview width changes. onSurfaceCreated builds two
 * shader programs kept in static GlShaderCompiler fields, and the layers are drawn with
 * shaderHandle.
 */
package app.camera.ui;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES10;
import android.opengl.GLES20;
import android.opengl.GLException;
import android.opengl.GLSurfaceView;
import android.os.Build;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

import app.colorpicker.edit.ColorPickerActivity;
import app.resources.ids.ui.watermark.WatermarkResultActivity;

import com.blankj.utilcode.util.ActivityUtils;

import unnamed.StringDecoder;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CameraRenderer implements GLSurfaceView.Renderer, Camera.PreviewCallback {
    /**
     * A full-screen quad in clip space, ordered bottom-left, bottom-right, top-left, top-right.
     */
    public static final float[] VERTEX_COORDS = {
            -1.0F, -1.0F,
            1.0F, -1.0F,
            -1.0F, 1.0F,
            1.0F, 1.0F,
    };

    /**
     * Read by onDrawFrame when it chooses how to draw the overlay layer.
     */
    public boolean useSecondLayer;


    /**
     * A non-null baseLayer turns on all layer drawing, and onDrawFrame then dereferences topLayer
     * and overlayLayer without checking them, so both must be set by then.
     */
    public BitmapRenderer baseLayer;

    public BitmapRenderer topLayer;

    public BitmapRenderer overlayLayer;
    /**
     * Each buffer holds eight floats. adjustImageScaling overwrites both, and filter.onDraw reads
     * them every frame.
     */
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer textureBuffer;
    /**
     * Copied from the camera preview size on the GL thread. They stay zero until the first frame
     * is uploaded.
     */
    public int previewWidth;
    public int previewHeight;
    /**
     * Set in onSurfaceChanged. They size the viewport, the scaling and both capture readbacks.
     */
    public int viewWidth;
    public int viewHeight;
    public Rotation rotation;
    public GPUImageFilter filter;
    /**
     * Each queue is locked on itself. runOnDraw is drained before the filter draws and
     * runOnPreview after everything is drawn.
     */
    public final Queue<Runnable> runOnDraw;
    public final Queue<Runnable> runOnPreview;
    /**
     * -1 means no camera texture exists in the current GL context yet.
     */
    public int textureId;
    /**
     * onSurfaceChanged calls notifyAll on this lock once the new size has been applied.
     */
    public final Object lock;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public GlEnvironment.ScaleType scaleType;
    /**
     * Used as the clear colour in onSurfaceCreated, with alpha fixed at 1.
     */
    public float red;
    public float blue;
    public float green;
    public SurfaceTexture surfaceTexture;
    public int vertexShaderId;
    public int fragmentShaderId;
    /**
     * Column-major 4x4 matrices for android.opengl.Matrix. mvpMatrix is passed to every layer
     * draw.
     */
    public final float[] projectionMatrix;
    public final float[] mvpMatrix;
    public final float[] viewMatrix;

    public Camera.Size previewSize;
    public Bitmap previewBitmap;
    /**
     * Allocated once, from the first preview size, to hold the RGBA output of the YUV conversion.
     */
    public IntBuffer pixelBuffer;


    /**
     * Starts as an unflipped, unrotated CENTER_CROP view. The adjustImageScaling call here runs
     * before any size is known, so the buffers hold useful values only after later calls.
     */
    public CameraRenderer(GPUImageFilter filter) {
        this.useSecondLayer = false;
        this.blue = 0.0F;
        this.green = 0.0F;
        this.red = 0.0F;
        this.textureId = -1;
        this.scaleType = GlEnvironment.ScaleType.CENTER_CROP;
        this.lock = new Object();
        this.surfaceTexture = null;
        this.projectionMatrix = new float[16];
        this.mvpMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.filter = filter;
        this.runOnDraw = new LinkedList<>();
        this.runOnPreview = new LinkedList<>();
        // Four bytes per float in native order, in a direct buffer that GL can read.
        this.vertexBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.vertexBuffer.put(VERTEX_COORDS).position(0);
        this.textureBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        Rotation initialRotation = Rotation.NORMAL;
        this.flipHorizontal = false;
        this.flipVertical = false;
        this.rotation = initialRotation;
        this.adjustImageScaling();
    }

    // Mirrors the offset when the texture coordinate is not zero
    public final float flipCoord(float coord, float offset) {
        // For example, coord 1 with offset 0.125 gives 0.875, and coord 0 gives 0.125, so both
        // edges move inward by the same amount.
        return coord != 0.0F ? 1.0F - offset : offset;
    }

    /**
     * Example: view 1080x1920 at ROTATION_90 gives output 1920x1080. A 1280x960 preview gives
     * ratios 1.5 and 1.125, max 1.5, then ratioWidth 1920/1920=1 and ratioHeight 1440/1080≈1.333.
     * CENTER_CROP then uses offsets 0 and 0.125, which shows texture v from 0.125 to 0.875. Any
     * other scale type keeps the texture and draws quad x at ±1/1.333=±0.75.
     */
    public void adjustImageScaling() {
        float outputWidth = (float) this.viewWidth;
        float outputHeight = (float) this.viewHeight;
        Rotation currentRotation = this.rotation;
        // At 90 or 270 degrees the preview lies sideways, so the view's width and height trade
        // places.
        if (currentRotation == Rotation.ROTATION_270 || currentRotation == Rotation.ROTATION_90) {
            outputWidth = (float) this.viewHeight;
            outputHeight = (float) this.viewWidth;
        }

        float ratioWidth = outputWidth / (float) this.previewWidth;
        float ratioHeight = outputHeight / (float) this.previewHeight;
        // The larger ratio scales the preview so that it covers the output in both directions.
        float ratioMax = Math.max(ratioWidth, ratioHeight);
        // After this step each ratio is the scaled preview size over the output size, at least 1
        // on both axes.
        ratioWidth = Math.round((float) this.previewWidth * ratioMax) / outputWidth;
        ratioHeight = Math.round((float) this.previewHeight * ratioMax) / outputHeight;
        float[] cube = VERTEX_COORDS;
        float[] rotatedCoords = TextureRotationUtil.getRotation(this.rotation, this.flipHorizontal, this.flipVertical);
        float[] vertices;
        float[] texCoords;
        if (this.scaleType == GlEnvironment.ScaleType.CENTER_CROP) {
            // The texture fraction cut from each side so that the visible part matches the view's
            // aspect.
            float horizontalOffset = (1.0F - 1.0F / ratioWidth) / 2.0F;
            float verticalOffset = (1.0F - 1.0F / ratioHeight) / 2.0F;
            texCoords = new float[]{
                    this.flipCoord(rotatedCoords[0], horizontalOffset), this.flipCoord(rotatedCoords[1], verticalOffset),
                    this.flipCoord(rotatedCoords[2], horizontalOffset), this.flipCoord(rotatedCoords[3], verticalOffset),
                    this.flipCoord(rotatedCoords[4], horizontalOffset), this.flipCoord(rotatedCoords[5], verticalOffset),
                    this.flipCoord(rotatedCoords[6], horizontalOffset), this.flipCoord(rotatedCoords[7], verticalOffset),
            };
            vertices = cube;
        } else {
            vertices = new float[]{
                    cube[0] / ratioHeight, cube[1] / ratioWidth,
                    cube[2] / ratioHeight, cube[3] / ratioWidth,
                    cube[4] / ratioHeight, cube[5] / ratioWidth,
                    cube[6] / ratioHeight, cube[7] / ratioWidth,
            };
            texCoords = rotatedCoords;
        }

        // Rewinding to 0 lets the filter read from the first coordinate.
        this.vertexBuffer.clear();
        this.vertexBuffer.put(vertices).position(0);
        this.textureBuffer.clear();
        this.textureBuffer.put(texCoords).position(0);
    }

    /**
     * Reads RGBA from the bound framebuffer, whose rows run bottom-up from (x, y). It builds two
     * int arrays of width*height and returns null if GL throws.
     */
    public final Bitmap readPixels(int x, int y, int width, int height, GL10 gl) throws OutOfMemoryError {
        int pixelCount = width * height;
        int[] source = new int[pixelCount];
        int[] flipped = new int[pixelCount];
        IntBuffer sourceBuffer = IntBuffer.wrap(source);
        sourceBuffer.position(0);

        try {
            gl.glReadPixels(x, y, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, sourceBuffer);

            // Flip rows vertically and swap the red and blue channels
            for (int row = 0; row < height; ++row) {
                int sourceOffset = row * width;
                int targetOffset = (height - row - 1) * width;

                for (int col = 0; col < width; ++col) {
                    int pixel = source[sourceOffset + col];
                    // Read as ints on a little-endian device, each pixel is 0xAABBGGRR, while
                    // Bitmap expects 0xAARRGGBB, so bits 0-7 and 16-23 swap places: 0xFF112233
                    // becomes 0xFF332211.
                    flipped[targetOffset + col] = (pixel >> 16 & 0xFF) | (pixel & 0xFF00FF00) | (pixel << 16 & 0xFF0000);
                }
            }

            Bitmap result = Bitmap.createBitmap(flipped, width, height, Bitmap.Config.ARGB_8888);
            return result;
        } catch (GLException e) {
            return null;
        }
    }

    /**
     * Holds the queue's lock while each task runs. Adds from other threads wait, and tasks queued
     * by a running task run in the same call.
     */
    public final void runAll(Queue<Runnable> queue) {
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }

        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES10.glClear(GLES10.GL_COLOR_BUFFER_BIT | GLES10.GL_DEPTH_BUFFER_BIT);
        // Runs the pending frame upload, so the filter draws the newest camera texture.
        this.runAll(this.runOnDraw);

        this.filter.onDraw(this.textureId, this.vertexBuffer, this.textureBuffer);

        // Same values as in onSurfaceChanged: an orthographic -1..1 box with the eye at z=1
        // looking at the origin, so the quad's x and y pass through unchanged.
        android.opengl.Matrix.orthoM(this.projectionMatrix, 0, -1.0F, 1.0F, -1.0F, 1.0F, 0.1F, 1000.0F);
        android.opengl.Matrix.setLookAtM(this.viewMatrix, 0, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F);
        android.opengl.Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);

        android.opengl.GLES20.glUseProgram(GlShaderCompiler.shaderHandle);

        Bitmap baseFrame = null;
        // The first readback holds the filtered camera frame before any layer is drawn.
        if (GlEnvironment.clicked) //Take photo
            baseFrame = this.readPixels(0, 0, this.viewWidth, this.viewHeight, gl);

        // Order: top layer first, then the overlay, then the base layer last.
        if (this.baseLayer != null) {
            if (this.topLayer.image != null) {
                this.topLayer.drawSingle(gl, this.mvpMatrix, this.topLayer, this.topLayer);
            }

            if (this.useSecondLayer) {
                if (this.overlayLayer.image != null) {
                    // With no base image the overlay goes through drawItems; otherwise it goes
                    // through drawItem.
                    if (this.baseLayer.image == null) {
                        this.overlayLayer.drawItems(gl, this.mvpMatrix, this.overlayLayer, this.overlayLayer);
                    } else {
                        this.overlayLayer.drawItem(this.mvpMatrix, 0, 0, this.overlayLayer);
                    }
                }
            } else if (this.overlayLayer.image != null) {
                if (this.baseLayer.image == null) {
                    this.overlayLayer.drawItems(gl, this.mvpMatrix, this.overlayLayer, this.overlayLayer);
                } else {
                    this.overlayLayer.drawItem(this.mvpMatrix, 0, 0, this.overlayLayer);
                }
            }

            if (this.baseLayer.image != null) {
                this.baseLayer.drawSingle(gl, this.mvpMatrix, this.baseLayer, this.baseLayer);
            }
        }

        if (GlEnvironment.clicked) {
            // The second readback includes the layers. It is painted over the first one with the
            // default paint.
            Bitmap layeredFrame = this.readPixels(0, 0, this.viewWidth, this.viewHeight, gl);
            Bitmap combined = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);

            // If the first readback returned null, no result is published and clicked stays true,
            // so the next frame tries again.
            if (baseFrame != null) {

                Canvas canvas = new Canvas(combined);
                canvas.drawBitmap(baseFrame, 0.0F, 0.0F, null);
                canvas.drawBitmap(layeredFrame, 0.0F, 0.0F, null);
                // The result goes into a static field before the next activity starts.
                WatermarkResultActivity.sharedBitmap = combined;

                ActivityUtils.startActivity(ColorPickerActivity.class);
                // Cleared only after a successful capture, so each request gives one result.
                GlEnvironment.clicked = false;
            }

        }

        this.runAll(this.runOnPreview);
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        this.previewSize = size;

        if (this.pixelBuffer == null) {
            this.pixelBuffer = IntBuffer.allocate(size.width * size.height);
        }
        // Frames that arrive while the draw queue still holds work are dropped, so the GL thread
        // never works through a backlog of frames.
        if (this.runOnDraw.isEmpty()) {
            Runnable frameTask = new Runnable() {
                @Override
                public void run() {
                    // The conversion runs later on the GL thread, so the camera must leave data
                    // untouched until it is handed back below.
                    GPUImageNativeLibrary.YUVtoRBGA(data, previewSize.width, previewSize.height, pixelBuffer.array()); //Process data and write to pixel buffer

                    final int[] textures = new int[1];

                    if (CameraRenderer.this.textureId == -1) //If first frame
                    {
                        // glTexImage2D sets the texture's storage size. Later frames only
                        // overwrite its contents with glTexSubImage2D, which must match that size.
                        GLES20.glGenTextures(1, textures, 0);
                        int newTextureId = textures[0];
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, newTextureId);
                        // Linear filtering without mipmaps and clamp-to-edge wrapping let OpenGL
                        // ES 2.0 sample textures whose sides are not powers of two.
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, (float) GLES20.GL_CLAMP_TO_EDGE);
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, (float) GLES20.GL_CLAMP_TO_EDGE);
                        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
                                previewSize.width, previewSize.height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
                    } else //Refresh
                    {
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, CameraRenderer.this.textureId);
                        GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, previewSize.width, previewSize.height,
                                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
                        textures[0] = textureId;
                    }

                    //Store texture id and hand the buffer back to the camera
                    CameraRenderer.this.textureId = textures[0];
                    camera.addCallbackBuffer(data);

                    // On the first frame previewWidth is 0, so this always runs once. After that,
                    // only a change of width triggers rescaling.
                    if (CameraRenderer.this.previewWidth != CameraRenderer.this.previewSize.width) {
                        CameraRenderer.this.previewWidth = CameraRenderer.this.previewSize.width;
                        CameraRenderer.this.previewHeight = CameraRenderer.this.previewSize.height;
                        CameraRenderer.this.adjustImageScaling();
                    }

                    //Create bitmap
                    Bitmap bmp = Bitmap.createBitmap(previewSize.width, previewSize.height, Bitmap.Config.ARGB_8888);
                    try {
                        bmp.copyPixelsFromBuffer(IntBuffer.wrap(pixelBuffer.array()));
                    } catch (RuntimeException e) {
                    }
                    previewBitmap = bmp;

                    // The overlay receives the live preview only after a camera texture exists.
                    if (overlayLayer != null && textureId != -1) {
                        //Set overlay layer to bitmap
                        overlayLayer.setBitmap(previewBitmap, overlayLayer, overlayLayer, overlayLayer);
                    }

                }
            };
            // Locks the same monitor that runAll holds while it drains the queue.
            synchronized (this.runOnDraw) {

                //Offer a frame to the queue
                this.runOnDraw.add(frameTask);
            }
        }
    }


    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;

        android.opengl.GLES20.glViewport(0, 0, width, height);
        // The filter is sized to the surface before scaling is recomputed from the new view size.
        this.filter.onOutputSizeChanged(width, height);
        android.opengl.GLES20.glUseProgram(this.filter.getProgram());
        this.adjustImageScaling();
        // Wakes every thread waiting on lock, now that the viewport and scaling match the surface.
        synchronized (this.lock) {
            this.lock.notifyAll();
        }

        android.opengl.GLES20.glUseProgram(GlShaderCompiler.shaderHandle);

        // Cleared before orthoM, setLookAtM and multiplyMM rebuild all three.
        for (int i = 0; i < 16; i++) {
            this.projectionMatrix[i] = 0.0F;
            this.viewMatrix[i] = 0.0F;
            this.mvpMatrix[i] = 0.0F;
        }

        if (this.previewSize != null) {
            int scaledHeight = this.previewSize.height * 480 / this.previewSize.width;
        }

        android.opengl.Matrix.orthoM(this.projectionMatrix, 0, -1.0F, 1.0F, -1.0F, 1.0F, 0.1F, 1000.0F);

        android.opengl.Matrix.setLookAtM(this.viewMatrix, 0, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F);

        android.opengl.Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new EGL context holds none of the old textures: the next frame makes its own.
        this.textureId = -1;

        // The clear colour comes from the red, green and blue fields, with alpha set to 1.
        android.opengl.GLES20.glClearColor(this.red, this.green, this.blue, 1.0F);
        android.opengl.GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        // The filter is initialised in each new GL context, before it draws.
        this.filter.onInit();
        this.filter.onInitialized();

        //Load and compile shaders
        this.vertexShaderId = GlShaderCompiler.compileShader(android.opengl.GLES20.GL_VERTEX_SHADER, StringDecoder.decode(""));
        this.fragmentShaderId = GlShaderCompiler.compileShader(android.opengl.GLES20.GL_FRAGMENT_SHADER, StringDecoder.decode(""));
        GlShaderCompiler.programHandle = GLES20.glCreateProgram();
        GLES20.glAttachShader(GlShaderCompiler.programHandle, this.vertexShaderId);
        GLES20.glAttachShader(GlShaderCompiler.programHandle, this.fragmentShaderId);
        GLES20.glLinkProgram(GlShaderCompiler.programHandle);

        // These calls overwrite the shader id fields, so they end up holding the second program's
        // shaders. That program is the shaderHandle used for the layers in onDrawFrame.
        this.vertexShaderId = GlShaderCompiler.compileShader(GLES20.GL_VERTEX_SHADER, StringDecoder.decode(""));
        this.fragmentShaderId = GlShaderCompiler.compileShader(GLES20.GL_FRAGMENT_SHADER, StringDecoder.decode(""));
        GlShaderCompiler.shaderHandle = GLES20.glCreateProgram();
        GLES20.glAttachShader(GlShaderCompiler.shaderHandle, this.vertexShaderId);
        GLES20.glAttachShader(GlShaderCompiler.shaderHandle, this.fragmentShaderId);
        GLES20.glLinkProgram(GlShaderCompiler.shaderHandle);
    }
}
