/*
 * Sets each pixel's alpha to 0x80 and keeps its red, green and blue.
 */
package alririo;

import java.awt.image.RGBImageFilter;

class XImageButtonDisableFilter
  extends RGBImageFilter
{
  public XImageButtonDisableFilter() {
    canFilterIndexColorModel = true;
  }

  public int filterRGB(int x, int y, int rgb) {
    return (rgb & 0x00ffffff) | 0x80000000;
  }
}
