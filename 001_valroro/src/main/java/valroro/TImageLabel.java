/*
 * Shows one tile cut from a larger image as a label icon. It keeps that tile so the icon can be
 * hidden and shown again without cutting it anew.
 */
package valroro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class TImageLabel extends JLabel {
   
  /**
   * Cropped tile from the last setIcon(Image, ...) call; it stays null until that call.
   */
  private ImageIcon btnImageIcon;

  public TImageLabel () {
    super ();
	};


  public TImageLabel (String text) {
    super (text);
  };


  // Methodes für den Umgang mit dem Image
  public void setIcon (Image image, int width, int height, int indexX, int indexY) {
    // Treats the image as a grid of width-by-height tiles and cuts the one at column indexX and
    // row indexY. For example, 32 by 32 tiles with indexX 2 and indexY 1 crop at (64, 32).
    CropImageFilter imageFilter = new CropImageFilter (indexX * width, indexY * height, width, height);
    image = createImage (new FilteredImageSource (image.getSource (), imageFilter));

    btnImageIcon = new ImageIcon (image);
    super.setIcon (btnImageIcon);
    setPreferredSize (new Dimension (width, height)); // keeps its size when hidden
  };


  /**
   * Requires setIcon(Image, ...) to have run first, since btnImageIcon starts null.
   */
  public Image getImage () {
    return btnImageIcon.getImage ();
  };


  public void setIconVisible (boolean visible) {
    // Showing restores the stored tile through JLabel's own setIcon. Hiding clears the icon but
    // keeps the preferred size.
    if (visible) {
    	setIcon (btnImageIcon);
    } else {
			setIcon (null);
    };
  };//setIconVisible

};
