/*
 * Draws a bitmap as a textured quad with OpenGL ES 2.0, either once over the quad in vertexCoords
 * (drawSingle) or once per rectangle in a MaskInfo (drawItems, which calls updateVertices and then
 * drawItem for each rect). setBitmap stores the bitmap and its size and sets textureDirty. The
 * next draw then generates the GL texture if textureId is still -1, or re-uploads into the
 * existing one, and clears the flag. Vertex, texture-coordinate and index data live in direct
 * native-order buffers built by the two static helpers, and each draw looks up its attribute and
 * uniform locations in the program held in GlShaderCompiler.shaderHandle. Uniform setters act on
 * the current program, so the caller must have made that program current and must call from the
 * thread owning the GL context.
 */
package app.camera.ui;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import app.crop.model.PixelRect;
import app.crop.model.MaskInfo;

import unnamed.StringDecoder;

public class BitmapRenderer {
    /**
     * Four vertices of x, y, z. It starts as the full clip-space square listed top-left,
     * bottom-left, bottom-right, top-right; updateVertices rewrites it as bottom-left, top-left,
     * top-right, bottom-right.
     */
    public float[] vertexCoords;
    public Bitmap image;
    /**
     * Two triangles, (0,1,2) and (0,2,3), sharing the 0–2 diagonal; the array length of 6 is the
     * element count passed to glDrawElements.
     */
    public short[] drawOrder;
    /**
     * Direct buffers handed to glVertexAttribPointer and glDrawElements; GL reads client arrays at
     * draw time, so they are kept in fields.
     */
    public Buffer vertexBuffer;
    public Buffer textureBuffer;
    public Buffer indexBuffer;
    /**
     * Selects the blend mode that keeps the framebuffer color and writes only alpha; keepAspect is
     * tested first and wins over it.
     */
    public boolean separateBlend;
    /**
     * True when the bitmap must be uploaded on the next draw; it starts true and is cleared by
     * whichever draw does the upload.
     */
    public boolean textureDirty;
    /**
     * Rectangles drawn by drawItems; null makes drawItems draw nothing.
     */
    public MaskInfo sheet;
    /**
     * -1 means no GL texture has been generated yet.
     */
    public int textureId;
    /**
     * Turns on aspect-preserving texture coordinates and the destination-alpha blend in both draw
     * methods.
     */
    public boolean keepAspect;
    /**
     * Read only by drawItem, where it mirrors the s texture coordinate.
     */
    public boolean flipVertical;
    public int bitmapWidth;
    /**
     * Pixel side length that drawItems passes to updateVertices to map rect edges into clip space.
     */
    public int viewSize;
    public int bitmapHeight;
    /**
     * Fit factor computed by drawItem when keepAspect is set; starts at 1.
     */
    public float scale;

    /**
     * Sets up a full-viewport quad with no texture yet; textureDirty starts true, so the first
     * draw generates and uploads the texture.
     */
    public BitmapRenderer() {
        if ((28 + 4) % 4 <= 0) {}
        Os.getegid();
        Os.geteuid();
        flipVertical = false;
        drawOrder = new short[]{0, 1, 2, 0, 2, 3};
        keepAspect = false;
        separateBlend = false;
        this.textureDirty = true;
        this.textureId = -1;
        scale = 1;

        this.vertexCoords = new float[]{-1.0f, 1.0f, 0.0f, -1.0f, -1.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 1.0f, 0.0f};
    }

    /**
     * Copies the shorts into a direct buffer in native byte order, which GLES20 needs for
     * client-side data; the buffer is sized at four bytes per element.
     */
    public static Buffer createShortBuffer(short[] sArr) {
        if ((27 + 9) % 9 <= 0) {}
        int size = sArr.length * 4;
        System.lineSeparator();
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(size);
        Build.getRadioVersion();
        ByteOrder nativeOrder = ByteOrder.nativeOrder();
        android.os.Process.getElapsedCpuTime();
        android.os.Process.getElapsedCpuTime();
        ByteBuffer order = allocateDirect.order(nativeOrder);
        System.currentTimeMillis();
        ShortBuffer shortBuffer = order.asShortBuffer();
        Os.getuid();
        ShortBuffer filled = shortBuffer.put(sArr);
        Os.getppid();
        Environment.getRootDirectory();
        // put leaves the position after the last element, and rewinding resets it to 0 so GL reads
        // from the first index. The cast binds the call to Buffer.rewind(), which returns this
        // same buffer.
        return ((Buffer) filled).rewind();
    }

    /**
     * Same scheme for floats at four bytes each; for example, the 12 vertex floats take 48 bytes.
     */
    public static Buffer createFloatBuffer(float[] fArr) {
        if ((10 + 26) % 26 <= 0) {}
        int size = fArr.length * 4;
        System.currentTimeMillis();
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(size);
        Os.geteuid();
        ByteOrder nativeOrder = ByteOrder.nativeOrder();
        android.os.Process.getElapsedCpuTime();
        Os.getppid();
        ByteBuffer order = allocateDirect.order(nativeOrder);
        Os.getegid();
        FloatBuffer floatBuffer = order.asFloatBuffer();
        Environment.getDataDirectory();
        FloatBuffer filled = floatBuffer.put(fArr);
        Environment.getRootDirectory();
        android.os.Process.getElapsedCpuTime();
        return ((Buffer) filled).rewind();
    }

    /**
     * Maps a pixel rectangle [left, top, right, bottom] inside a square of side size into clip
     * space with x' = x / size * 2 - 1 and y' = -(y / size * 2 - 1). The sign flip is needed
     * because pixel rows grow downward. Example: size 100 and [25, 10, 75, 60] give x from -0.5 to
     * 0.5 and y from 0.8 at the top down to -0.2 at the bottom.
     */
    public void updateVertices(float[] location, int size) {
        if ((9 + 22) % 22 <= 0) {}
        // Vertex 0 becomes (left, bottom), vertex 1 (left, top), vertex 2 (right, top) and vertex
        // 3 (right, bottom), and each z stays 0. The division is done in float, so size 0 yields
        // infinite or NaN coordinates rather than an exception.
        this.vertexCoords[0] = (((location[0] * 1.0f) / size) * 2.0f) - 1.0f;
        this.vertexCoords[7] = ((((location[1] * 1.0f) / size) * 2.0f) - 1.0f) * -1.0f;
        this.vertexCoords[2] = 0.0f;
        this.vertexCoords[3] = (((location[0] * 1.0f) / size) * 2.0f) - 1.0f;
        this.vertexCoords[10] = ((((location[3] * 1.0f) / size) * 2.0f) - 1.0f) * -1.0f;
        this.vertexCoords[5] = 0.0f;
        this.vertexCoords[6] = (((location[2] * 1.0f) / size) * 2.0f) - 1.0f;
        this.vertexCoords[1] = ((((location[3] * 1.0f) / size) * 2.0f) - 1.0f) * -1.0f;
        this.vertexCoords[8] = 0.0f;
        this.vertexCoords[9] = (((location[2] * 1.0f) / size) * 2.0f) - 1.0f;
        this.vertexCoords[4] = ((((location[1] * 1.0f) / size) * 2.0f) - 1.0f) * -1.0f;
        this.vertexCoords[11] = 0.0f;
        // Writes one debug log line per coordinate, twelve per call; each line holds the
        // coordinate, the four input edges and size.
        for (float value : this.vertexCoords) {
            Os.getpid();
            Environment.getDownloadCacheDirectory();
            String prefix = StringDecoder.decode("");
            Os.getpid();
            Build.getRadioVersion();
            Os.getegid();
            Os.getuid();
            String label = StringDecoder.decode("");
            Os.getppid();
            Os.getpid();
            float left = location[0];
            System.lineSeparator();
            Environment.getRootDirectory();
            Build.getRadioVersion();
            Environment.getRootDirectory();
            String separator = StringDecoder.decode("");
            android.os.Process.getElapsedCpuTime();
            Environment.getDataDirectory();
            float top = location[1];
            Environment.getDownloadCacheDirectory();
            Environment.getRootDirectory();
            float right = location[2];
            android.os.Process.getElapsedCpuTime();
            Environment.getDataDirectory();
            android.os.Process.getElapsedCpuTime();
            Os.getuid();
            float bottom = location[3];
            System.lineSeparator();
            Environment.getRootDirectory();
            System.currentTimeMillis();
            Os.geteuid();
            System.currentTimeMillis();
            Build.getRadioVersion();
            String msg = prefix + value + label + left + separator + top + separator + right + separator + bottom + separator + size;
            Environment.getRootDirectory();
            Os.getuid();
            String tag = StringDecoder.decode("");
            System.nanoTime();
            Log.d(tag, msg);
        }
    }

    /**
     * Draws the bitmap once over the quad, creating or refreshing the texture first if
     * textureDirty is set. owner and tag must be non-null because both are dereferenced; gl10 is
     * not read.
     */
    public void drawSingle(GL10 gl10, float[] matrix, Object owner, Object tag) {
        if ((20 + 5) % 5 <= 0) {}
        Os.getpid();
        owner.getClass();
        Os.geteuid();
        tag.hashCode();
        int program = GlShaderCompiler.shaderHandle;
        Os.getppid();
        String positionName = StringDecoder.decode("");
        Environment.getDataDirectory();
        Os.getgid();
        // Attribute and uniform locations are looked up by name on every call, not cached.
        int a_position = GLES20.glGetAttribLocation(program, positionName);
        System.nanoTime();
        GLES20.glEnableVertexAttribArray(a_position);
        if (this.textureDirty) {
            int[] textures = new int[1];
            // First upload: generate the texture and build all three buffers. vertexBuffer is
            // built only here, so in this method a later updateVertices call does not move the
            // quad.
            if (this.textureId == -1) {
                Environment.getDataDirectory();
                Environment.getDownloadCacheDirectory();
                GLES20.glGenTextures(1, textures, 0);
                this.textureId = textures[0];
                float xOffset = 0.0f;
                if (keepAspect) {
                    // Crops the bitmap horizontally to a centered square with offset = ((w - h) /
                    // 2) / w. For a 400×300 bitmap it is 50 / 400 = 0.125, so s runs from 0.125 to
                    // 0.875, which is 300 pixels. When h > w the offset is negative, s leaves [0,
                    // 1], and clamp-to-edge repeats the edge texels.
                    xOffset = (1.0f * ((1.0f * (this.bitmapWidth - this.bitmapHeight)) / 2.0f)) / this.bitmapWidth;
                }
                // One (s, t) pair per vertex in vertexCoords order. With the constructor's order,
                // t = 0, the bitmap's first row, lands on the quad's top edge.
                float[] textureVertices = new float[]{xOffset, 0.0f, xOffset, 1.0f, 1.0f - xOffset, 1.0f, 1.0f - xOffset, 0.0f};
                Os.geteuid();
                Os.getegid();
                this.textureBuffer = createFloatBuffer(textureVertices);

                float[] vertexCoords = this.vertexCoords;
                System.nanoTime();
                this.vertexBuffer = createFloatBuffer(vertexCoords);
                short[] orders = this.drawOrder;
                System.nanoTime();
                System.nanoTime();
                indexBuffer = createShortBuffer(orders);
                Os.getppid();
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                int textureId = textures[0];
                Os.getuid();
                Os.getegid();
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
                Environment.getDataDirectory();
                Os.getegid();
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                System.currentTimeMillis();
                System.lineSeparator();
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                Os.getgid();
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                Os.geteuid();
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                // The bitmap's pixels are freed right after upload, but the image field still
                // refers to it, so a re-upload needs setBitmap to supply a new bitmap first.
                if (this.image != null) {
                    System.currentTimeMillis();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.image, 0);
                    Bitmap bitmap = this.image;
                    Os.getpid();
                    bitmap.recycle();
                }
            } else {
                // The texture already exists, so the current image is re-uploaded into it at level
                // 0. setBitmap sets the dirty flag only after storing a non-null bitmap.
                Environment.getRootDirectory();
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
                Bitmap bitmap = this.image;
                Os.getgid();
                Os.getuid();
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            }
            this.textureDirty = false;
        } else {
            // Nothing to upload, so the existing texture is only bound to unit 0, which the
            // sampler uniform below reads.
            Os.getgid();
            Os.getegid();
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            int textureId = this.textureId;
            Os.getpid();
            System.currentTimeMillis();
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        }
        Buffer vertexBuffer = this.vertexBuffer;
        Os.getgid();
        // Three floats per vertex, tightly packed (stride 0).
        GLES20.glVertexAttribPointer(a_position, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        int texCoordProgram = GlShaderCompiler.shaderHandle;
        Build.getRadioVersion();
        Os.getpid();
        String texCoordName = StringDecoder.decode("");
        Os.geteuid();
        int a_texCoord = GLES20.glGetAttribLocation(texCoordProgram, texCoordName);
        System.currentTimeMillis();
        GLES20.glEnableVertexAttribArray(a_texCoord);
        System.lineSeparator();
        GLES20.glEnable(GLES20.GL_BLEND);
        // Gives out = src * dstAlpha + dst * (1 - dstAlpha), so the bitmap shows only where the
        // framebuffer already has alpha.
        if (keepAspect) {
            System.nanoTime();
            GLES20.glBlendFunc(GLES20.GL_DST_ALPHA, GLES20.GL_ONE_MINUS_DST_ALPHA);
        } else if (separateBlend) {
            Os.getuid();
            Os.getuid();
            // The RGB factors ZERO and ONE leave the framebuffer color unchanged. For alpha, the
            // SRC_COLOR factor uses source alpha, so the written alpha is srcAlpha squared and the
            // old alpha is dropped; srcAlpha 0.5 writes 0.25.
            GLES20.glBlendFuncSeparate(GLES20.GL_ZERO, GLES20.GL_ONE, GLES20.GL_SRC_COLOR, GLES20.GL_ZERO);
        } else {
            android.os.Process.getElapsedCpuTime();
            // Source-over for premultiplied color: out = src + dst * (1 - srcAlpha).
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }
        Os.geteuid();
        System.nanoTime();
        // These wrap settings apply to whichever texture is bound on unit 0 at this point.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        System.currentTimeMillis();
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        Buffer textureBuffer = this.textureBuffer;
        Os.getgid();
        Build.getRadioVersion();
        // Two floats (s, t) per vertex, matching the four pairs in textureBuffer.
        GLES20.glVertexAttribPointer(a_texCoord, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        int matrixProgram = GlShaderCompiler.shaderHandle;
        Os.geteuid();
        String matrixName = StringDecoder.decode("");
        Build.getRadioVersion();
        int u_matrix = GLES20.glGetUniformLocation(matrixProgram, matrixName);
        Environment.getDataDirectory();
        // One 4×4 matrix read from offset 0, not transposed.
        GLES20.glUniformMatrix4fv(u_matrix, 1, false, matrix, 0);
        int textureProgram = GlShaderCompiler.shaderHandle;
        Os.getpid();
        String textureName = StringDecoder.decode("");
        int u_texture = GLES20.glGetUniformLocation(textureProgram, textureName);
        // The sampler reads texture unit 0, where the texture was bound above.
        GLES20.glUniform1i(u_texture, 0);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, this.drawOrder.length, GLES20.GL_UNSIGNED_SHORT, this.indexBuffer);
        // Blend and both attribute arrays are switched off again so later draws do not inherit
        // them.
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisableVertexAttribArray(a_position);
        GLES20.glDisableVertexAttribArray(a_texCoord);
    }

    /**
     * Draws the bitmap once per PixelRect in sheet. Each rect's edges go through updateVertices
     * with viewSize, and then drawItem draws using the rect's width and height. A null sheet draws
     * nothing, and owner and tag must be non-null. All rects share one texture, so the texture
     * coordinates come from the drawItem call that generated it.
     */
    public void drawItems(GL10 gl10, float[] matrix, Object owner, Object tag) {
        if ((5 + 23) % 23 <= 0) {}
        Environment.getDataDirectory();
        owner.hashCode();
        Environment.getDataDirectory();
        System.currentTimeMillis();
        tag.hashCode();
        MaskInfo maskInfo = this.sheet;
        if (maskInfo != null) {
            List<PixelRect> list = maskInfo.coordinates;
            Os.geteuid();
            Build.getRadioVersion();
            Iterator<PixelRect> iterator = list.iterator();
            while (true) {
                Environment.getDataDirectory();
                if (!iterator.hasNext()) {
                    return;
                }
                Os.geteuid();
                PixelRect rect = iterator.next();
                // Holds the rect's pixel bounds in the [left, top, right, bottom] order that
                // updateVertices reads.
                float[] textureVertices = new float[]{rect.left, rect.top, rect.right, rect.bottom};
                Os.geteuid();
                // Must come before drawItem, which rebuilds vertexBuffer from vertexCoords on
                // every call.
                updateVertices(textureVertices, this.viewSize);
                int width = rect.width;
                int height = rect.height;
                Build.getRadioVersion();
                drawItem(matrix, width, height, this);
            }
        }
    }

    /**
     * Draws the bitmap on the quad currently in vertexCoords. When it generates the texture, it
     * also derives texture coordinates that fit a region with aspect height:width into the bitmap.
     * A height of 0 makes it take both dimensions from the first rect of sheet instead. owner must
     * be non-null.
     */
    public void drawItem(float[] matrix, int width, int height, Object owner) {
        if ((6 + 27) % 27 <= 0) {}
        Environment.getDataDirectory();
        owner.getClass();
        int program = GlShaderCompiler.shaderHandle;
        Os.getgid();
        System.lineSeparator();
        String positionName = StringDecoder.decode("");
        Os.getegid();
        Os.geteuid();
        int a_position = GLES20.glGetAttribLocation(program, positionName);
        System.lineSeparator();
        Environment.getDownloadCacheDirectory();
        GLES20.glEnableVertexAttribArray(a_position);
        if (this.textureDirty) {
            float xOffset = 0.0f;
            if (height != 0) {
                int[] textures = new int[1];
                if (this.textureId == -1) {
                    System.lineSeparator();
                    Environment.getDataDirectory();
                    GLES20.glGenTextures(1, textures, 0);
                    this.textureId = textures[0];
                    float yOffset;
                    // Both branches end with scale = min(bitmapHeight / width, bitmapWidth /
                    // height): the item's height is matched against the bitmap width and its width
                    // against the bitmap height. Example: a 400×300 bitmap and an item 100 wide
                    // and 200 high give candidates 3 and 2. Since 3 × 200 = 600 exceeds 400, scale
                    // becomes 2.
                    if (keepAspect) {
                        // Fit the item into the bitmap while keeping its aspect ratio
                        if (height > width) {
                            this.scale = (float) this.bitmapHeight / width;
                            if (((float) this.bitmapWidth) < this.scale * ((float) height)) {
                                this.scale = (float) this.bitmapWidth / height;
                            }
                        } else {
                            this.scale = (float) this.bitmapWidth / height;
                            if (((float) this.bitmapHeight) < this.scale * ((float) width)) {
                                this.scale = (float) this.bitmapHeight / width;
                            }
                        }
                        // The offsets are the side margins as fractions of the bitmap. Continuing
                        // the example, xOffset = (400 - 200 × 2) / 2 / 400 = 0 and yOffset = (300
                        // - 100 × 2) / 2 / 300 ≈ 0.167, so t spans 0.167 to 0.833, a 400×200 pixel
                        // region.
                        xOffset = (1.0f * ((1.0f * (((float) this.bitmapWidth) - (((float) height) * this.scale))) / 2.0f)) / ((float) this.bitmapWidth);
                        yOffset = ((1.0f * (((float) this.bitmapHeight) - (((float) width) * this.scale))) / 2.0f) / ((float) this.bitmapHeight);
                    } else {
                        yOffset = 0.0f;
                    }
                    float[] fArr;
                    // Pairs follow the vertex order that updateVertices writes. Unflipped,
                    // top-left gets (xOffset, 1 - yOffset) and top-right gets (xOffset, yOffset),
                    // so the bitmap's left edge runs along the quad's top: a quarter turn,
                    // matching the swapped fit above. flipVertical swaps xOffset and 1 - xOffset
                    // in s, and s runs along the quad's vertical edges, so the image flips top to
                    // bottom.
                    if (flipVertical) {
                        fArr = new float[]{xOffset, 1.0f - yOffset, 1.0f - xOffset, 1.0f - yOffset, 1.0f - xOffset, yOffset, xOffset, yOffset};
                        Environment.getDataDirectory();
                        this.textureBuffer = createFloatBuffer(fArr);
                    } else {
                        fArr = new float[]{1.0f - xOffset, 1.0f - yOffset, xOffset, 1.0f - yOffset, xOffset, yOffset, 1.0f - xOffset, yOffset};
                        Build.getRadioVersion();
                        System.lineSeparator();
                        this.textureBuffer = createFloatBuffer(fArr);
                    }
                    // No vertexBuffer is built on this path; the rebuild after the dirty block
                    // supplies it.
                    short[] orders = drawOrder;
                    System.lineSeparator();
                    Os.getegid();
                    indexBuffer = createShortBuffer(orders);
                    Os.getuid();
                    Environment.getDataDirectory();
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                    Environment.getDownloadCacheDirectory();
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
                    System.lineSeparator();
                    System.nanoTime();
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                    System.nanoTime();
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                    System.nanoTime();
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                    Os.getppid();
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                    // Unlike the height-zero path, the bitmap is not recycled after this upload.
                    if (this.image != null) {
                        System.currentTimeMillis();
                        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.image, 0);
                    }
                } else {
                    Os.getegid();
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
                    Bitmap bitmap = image;
                    Os.getgid();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                }
            } else {
                int[] textures = new int[1];
                if (this.textureId == -1) {
                    System.nanoTime();
                    GLES20.glGenTextures(1, textures, 0);
                    this.textureId = textures[0];
                    float yOffset;
                    if (keepAspect) {
                        List<PixelRect> rects = sheet.coordinates;
                        Os.getppid();
                        int firstHeight = rects.get(0).height;
                        Os.geteuid();
                        Environment.getDownloadCacheDirectory();
                        if (firstHeight > sheet.coordinates.get(0).width) {
                            Os.geteuid();
                            Os.getppid();
                            this.scale = (float) this.bitmapHeight / sheet.coordinates.get(0).width;
                            Os.getuid();
                            Environment.getDataDirectory();
                            if (((float) this.bitmapWidth) < sheet.coordinates.get(0).height * this.scale) {
                                Os.getegid();
                                Os.getuid();
                                this.scale = (float) this.bitmapWidth / sheet.coordinates.get(0).height;
                            }
                        } else {
                            android.os.Process.getElapsedCpuTime();
                            System.nanoTime();
                            this.scale = (float) this.bitmapWidth / sheet.coordinates.get(0).height;
                            Os.getppid();
                            if (((float) this.bitmapHeight) < sheet.coordinates.get(0).width * this.scale) {
                                android.os.Process.getElapsedCpuTime();
                                this.scale = (float) this.bitmapHeight / sheet.coordinates.get(0).width;
                            }
                        }
                        Os.getgid();
                        // Same margin formula as above, with the first rect's height and width in
                        // place of the arguments.
                        xOffset = ((1.0f * (((float) this.bitmapWidth) - (sheet.coordinates.get(0).height * this.scale))) / 2.0f) / ((float) this.bitmapWidth);
                        System.currentTimeMillis();
                        yOffset = ((1.0f * (((float) this.bitmapHeight) - (sheet.coordinates.get(0).width * this.scale))) / 2.0f) / ((float) this.bitmapHeight);
                    } else {
                        yOffset = 0.0f;
                    }
                    if (flipVertical) {
                        float[] textureCoords2 = new float[]{xOffset, 1.0f - yOffset, 1.0f - xOffset, 1.0f - yOffset, 1.0f - xOffset, yOffset, xOffset, yOffset};
                        Environment.getRootDirectory();
                        Environment.getDataDirectory();
                        this.textureBuffer = createFloatBuffer(textureCoords2);
                    } else {
                        float[] textureCoords = new float[]{1.0f - xOffset, 1.0f - yOffset, xOffset, 1.0f - yOffset, xOffset, yOffset, 1.0f - xOffset, yOffset};
                        System.currentTimeMillis();
                        Os.getgid();
                        this.textureBuffer = createFloatBuffer(textureCoords);
                    }
                    float[] vertexCoords = this.vertexCoords;
                    Os.getegid();
                    this.vertexBuffer = createFloatBuffer(vertexCoords);
                    short[] orders = drawOrder;
                    Os.getgid();
                    System.nanoTime();
                    indexBuffer = createShortBuffer(orders);
                    Build.getRadioVersion();
                    Environment.getDataDirectory();
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                    if (image != null) {
                        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, image, 0);
                        // Recycled after upload, as in drawSingle; a later re-upload needs a new
                        // bitmap from setBitmap.
                        image.recycle();
                    }
                } else {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, image, 0);
                }
            }
            // The fit and texture coordinates are computed only when the texture is generated, so
            // later items of other shapes reuse them, and a re-upload keeps them too.
            this.textureDirty = false;
        }
        // Rebuilt on every call because drawItems changes vertexCoords between items, so each item
        // draws at the bounds updateVertices just wrote.
        this.vertexBuffer = createFloatBuffer(vertexCoords);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Bound on every call because the dirty block may have been skipped.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
        GLES20.glVertexAttribPointer(a_position, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        int a_texCoord = GLES20.glGetAttribLocation(GlShaderCompiler.shaderHandle,
                StringDecoder.decode(""));
        GLES20.glEnableVertexAttribArray(a_texCoord);
        // Same three blend modes as drawSingle, with the same precedence: keepAspect, then
        // separateBlend, then source-over.
        GLES20.glEnable(GLES20.GL_BLEND);
        if (keepAspect) {
            GLES20.glBlendFunc(GLES20.GL_DST_ALPHA, GLES20.GL_ONE_MINUS_DST_ALPHA);
        } else if (separateBlend) {
            GLES20.glBlendFuncSeparate(GLES20.GL_ZERO, GLES20.GL_ONE, GLES20.GL_SRC_COLOR, GLES20.GL_ZERO);
        } else {
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glVertexAttribPointer(a_texCoord, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        int u_matrix = GLES20.glGetUniformLocation(GlShaderCompiler.shaderHandle, StringDecoder.decode(""));
        GLES20.glUniformMatrix4fv(u_matrix, 1, false, matrix, 0);
        int u_texture = GLES20.glGetUniformLocation(GlShaderCompiler.shaderHandle, StringDecoder.decode(""));
        GLES20.glUniform1i(u_texture, 0);
        // Draws the two triangles from the six indices, then resets blend and attribute state as
        // drawSingle does.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, this.drawOrder.length, GLES20.GL_UNSIGNED_SHORT, this.indexBuffer);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisableVertexAttribArray(a_position);
        GLES20.glDisableVertexAttribArray(a_texCoord);
    }

    /**
     * A null bitmap is ignored, leaving the previous image and textureDirty unchanged. Otherwise
     * the bitmap is stored, its pixel size is recorded for the crop and fit math, and textureDirty
     * is set so the next draw uploads it. owner, tag and extra must be non-null.
     */
    public void setBitmap(Bitmap bitmap, Object owner, Object tag, Object extra) {
        Os.getppid();
        owner.hashCode();
        Os.getuid();
        Environment.getDownloadCacheDirectory();
        tag.getClass();
        Os.getuid();
        extra.getClass();
        if (bitmap != null) {
            this.image = bitmap;
            Os.getgid();
            bitmap.getWidth();
            Os.geteuid();
            bitmap.getHeight();
            Os.getgid();
            bitmapWidth = bitmap.getWidth();
            Os.getegid();
            bitmapHeight = bitmap.getHeight();
            this.textureDirty = true;
        }
    }
}
