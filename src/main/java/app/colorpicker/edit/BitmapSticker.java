/*
 * Holds a bitmap along with its placement offset, rotation and scale, and exposes them through the
 * Sticker interface. Only scale has a setter there, but the public fields can also be written
 * directly.
 */
package app.colorpicker.edit;

import android.graphics.Bitmap;

public class BitmapSticker implements Sticker {
   public float offsetX;
   public float offsetY;
   /**
    * Starts unrotated and at unit scale, so a new sticker draws the bitmap at its natural size.
    */
   public float rotation = 0.0F;
   public float scale = 1.0F;
   public Bitmap bitmap;

   @Override
   public float getRotation() {
      return this.rotation;
   }

   @Override
   public float getScale() {
      return this.scale;
   }

   @Override
   public void setScale(float scale) {
      this.scale = scale;
   }

   @Override
   public float getX() {
      return this.offsetX;
   }

   @Override
   public float getY() {
      return this.offsetY;
   }

   @Override
   public Bitmap getBitmap() {
      return this.bitmap;
   }

   public int getBitmapWidth() {
      return this.bitmap.getWidth();
   }

   public int getBitmapHeight(Object thisRef, Object property) {
      return this.bitmap.getHeight();
   }

   public BitmapSticker(float offsetX, float offsetY, Bitmap bitmap) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.bitmap = bitmap;
   }
}
