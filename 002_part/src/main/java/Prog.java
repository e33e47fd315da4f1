import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Toolkit;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Prog
{
  static final boolean _debug = false;

  Frame hallo;
  /* 8 private variables */
  private char pr_charVariable;
  private java.lang.String pr_stringVariable;
  private byte pr_byteVariable;
  private int pr_intVariable;
  private short pr_shortVariable;
  private long pr_longVariable;
  private float pr_floatVariable;
  private double pr_doubleVariable;

  protected char po_charVariable;
  protected java.lang.String po_stringVariable;
  protected byte po_byteVariable;
  protected int po_intVariable;
  protected short po_shortVariable;
  protected long po_longVariable;
  protected float po_floatVariable;
  protected double po_doubleVariable;

  // only works for Classes in the same directory!!!
  char        pa_charVariable;
  java.lang.String pa_stringVariable;
  byte        pa_byteVariable;
  int         pa_intVariable;
  short       pa_shortVariable;
  long        pa_longVariable;
  float       pa_floatVariable;
  double      pa_doubleVariable;

    /* 8 public variables */
  public char pu_charVariable;
  public java.lang.String pu_stringVariable;
  public byte pu_byteVariable;
  public int pu_intVariable;
  public short pu_shortVariable;
  public long pu_longVariable;
  public float pu_floatVariable;
  public double pu_doubleVariable;

  /* public static variable */
  public static char pu_satic_charVariable;

  /* protected static variable */
  protected static java.lang.String po_static_stringVariable;

  /* private static variable */
  private static double pr_static_doubleVariable;

  /**
   * this is a testmethod to call an artificial Java-Callback.
   *
   * @param string calculation that gets passed to MuPAD
   * @return String String, the answer of MuPAD to the given string
   */
  public static native String calcMuPAD( String string );

  public static void testForNull( Object object )
  {
    if ( object == null )
      JOptionPane.showMessageDialog( null, "Object was NULL", "NULL-test", JOptionPane.PLAIN_MESSAGE );
    else
      JOptionPane.showMessageDialog( null, "Object was NOT NULL:" + object.getClass().toString(), "NULL-test", JOptionPane.PLAIN_MESSAGE );
  }

  /**
   * this is a testmethod to call an artificial Java-Callback.
   *
   * @return int return something to the "java" function
   */
  public static int getToolColors()
  {
    Toolkit.getDefaultToolkit().beep();
    // getMaximumCursorColors throws HeadlessException in a headless JVM.
    return Toolkit.getDefaultToolkit().getMaximumCursorColors();
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return int return something to the "java" function
   */
  public static int getToolColorModel()
  {
    // The count excludes alpha. For a 32-bit ARGB model this gives 3, while getToolPixelSize gives
    // 32.
    return Toolkit.getDefaultToolkit().getColorModel().getNumColorComponents();
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return int return something to the "java" function
   */
  public static int getToolPixelSize()
  {
    return Toolkit.getDefaultToolkit().getColorModel().getPixelSize();
  }

  public static int getToolScreenSize()
  {
    Toolkit.getDefaultToolkit().beep();
    // getScreenResolution is in dots per inch and throws HeadlessException in a headless JVM.
    return Toolkit.getDefaultToolkit().getScreenResolution();
  }

  public static int NullPException() throws NullPointerException
  {
    // This always throws, so the int result is never produced. Declaring an unchecked exception in
    // throws only documents it.
    throw new NullPointerException( "What a terrible Exception..." );
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return returns an Applet -- please handle this with care!!!
   */
  public Applet returnOnlyApplet()
  {
    // In a headless JVM the Applet constructor throws HeadlessException.
    Applet applet = new Applet();

    return applet;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @param text text to display
   */
  public static void showJPane( java.lang.String text )
  {
    JOptionPane.showMessageDialog( null, text, text, JOptionPane.PLAIN_MESSAGE );
  }

  public java.lang.String getAppletName( Applet applet )
  {
    JOptionPane.showMessageDialog( null, "I am in getAppletname", "...", JOptionPane.INFORMATION_MESSAGE );

    java.lang.String retval = applet.getName();
    JOptionPane.showMessageDialog( null, "got: " + retval, "Test...", JOptionPane.INFORMATION_MESSAGE );

    // The returned value is always this literal. The applet's name is only displayed.
    return "Hallo";
  }

  public java.lang.String getNull( Applet applet )
  {
    JOptionPane.showMessageDialog( null, "getAppletInfo will return NULL !", "In getNull", JOptionPane.INFORMATION_MESSAGE );

    // Applet.getAppletInfo returns null unless the applet's class overrides it. A null applet
    // throws NullPointerException here.
    java.lang.String retval = applet.getAppletInfo();

    return retval;
  }

  public java.lang.String getFrameName( Frame frame )
  {
    Button button = new Button( "Hallo" );
    Button button2 = new Button( "Hallo2" );
    // The buttons are added on every call, so calling twice on the same frame leaves four buttons.
    frame.add( button );
    frame.add( button2 );
    // pack must come before show so the frame opens sized to its buttons. The modal dialog below
    // then appears over it.
    frame.pack();
    frame.show();
    JOptionPane.showMessageDialog( null, "I am in getFramename", "...", JOptionPane.INFORMATION_MESSAGE );

    java.lang.String retval = frame.getName();
    JOptionPane.showMessageDialog( null, "got: " + retval, "Test...", JOptionPane.INFORMATION_MESSAGE );

    // The returned value is always this literal. The frame's name is only displayed.
    return "Hallo";
  }

  public java.lang.String getObjectName( Object object )
  {
      // A null argument throws NullPointerException.
      return object.toString();
  }

  public java.lang.String getObjecttoString( Object object )
  {
    // Class.toString prefixes "class " or "interface ": a String argument returns "class
    // java.lang.String". A null argument throws NullPointerException.
    return object.getClass().toString();
  }

  /**
     * this is a testmethod to call an artificial Java-Callback
     *
     * @return returns a Frame -- please handle this with care!!!
     */
    public Frame returnOnlyFrame()
    {
      // In a headless JVM the Frame constructor throws HeadlessException. The frame is returned
      // unshown.
      Frame frame = new Frame( "testme" );
      return frame;
    }

    /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return returns an JFrame -- please handle this with care!!!
   */
  public JFrame returnOnlyJFrame()
  {
    // In a headless JVM this throws HeadlessException. The frame is returned unshown and untitled.
    JFrame frame = new JFrame();
    return frame;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @param args String[] -- passed from mupad to java
   * @return int return something to the "java" function
   */
  public static int callBack( java.lang.String[] args )
  {
    // calcMuPAD is native and throws UnsatisfiedLinkError if its implementation is not linked into
    // this JVM. The result is only displayed: 42 is returned whatever s holds, and args is never
    // read.
    java.lang.String s = calcMuPAD( "6*7" );
    JOptionPane.showMessageDialog( null, "Result: " + s, "Got from MuPAD...", JOptionPane.INFORMATION_MESSAGE );
    return 42;
  }

  public static java.lang.String callbackTest()
  {
    // showInputDialog returns null when the user cancels, and that null is passed on to calcMuPAD
    // unchanged.
    java.lang.String inputValue = JOptionPane.showInputDialog( "Enter a calculation (a String will be the result):" );
    java.lang.String s = calcMuPAD( inputValue );

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "callbackTest",
                                   JOptionPane.INFORMATION_MESSAGE );
    return s;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   * and, at the same time, a test of what happens when the JVM
   * is shut down with "System.exit" from inside a callback.
   *
   * @return int return something to the "java" function
   */
  public static int systemExit()
  {
    // The dialog is modal, so the JVM goes down only after the user dismisses it.
    JOptionPane.showMessageDialog( null, "Now the JVM is going down... ", "Prepare...", JOptionPane.INFORMATION_MESSAGE );
    // System.exit does not return when it succeeds, so the return below never runs. If exit is
    // refused it throws SecurityException, and that propagates instead of 42.
    System.exit( 0 );
    return 42;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return int return something to the "java" function
   */
  public static int key()
  {
    return 42;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return int return something to the "java" function
   */
  public static int allEntries()
  {
    return 42;
  }

  public Prog()
  {
    System.out.println( "Constructor" );
  }

  /**
   * This constructor is package-private, so only code in the same package can call it. Outside
   * callers get the public no-argument constructor.
   */
  Prog( int n )
  {
    System.out.println( "Constructor " + n );
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return int[][][][][] returns a five-dimensional int array to the java function, thus testing From Mupad TO Java
   */
  public static int[][][][][] returnQuintArrayInteger()
  {
    // The array is jagged, with shape [2][2][2][2 or 3][2]: retval[i][j][0] has 2 rows and
    // retval[i][j][1] has 3. Readers must take each length from the sub-array and not assume a
    // rectangle.
    int[][][][][] retval =
       {
       {
       {
       {
       {
       1, 2
       }
       ,
       {
       3, 4
       }
       }
       ,
       {
       {
       5, 6
       }
       ,
       {
       7, 8
       }
       ,
       {
       42, 8788
       }
       }
       }
       ,
       {
       {
       {
       1, 2
       }
       ,
       {
       3, 4
       }
       }
       ,
       {
       {
       5, 6
       }
       ,
       {
       7, 8
       }
       ,
       {
       42, 8788
       }
       }
       }
       }
       , {
       {
       {
       {
       1, 2
       }
       ,
       {
       3, 4
       }
       }
       ,
       {
       {
       5, 6
       }
       ,
       {
       7, 8
       }
       ,
       {
       42, 8788
       }
       }
       }
       ,
       {
       {
       {
       1, 2
       }
       ,
       {
       3, 4
       }
       }
       ,
       {
       {
       5, 6
       }
       ,
       {
       7, 8
       }
       ,
       {
       42, 8788
       }
       }
       }
       }
       }
       ;
    return retval;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return int[][][][] returns a four-dimensional int array to the java function, thus testing From Mupad TO Java
   */
  public static int[][][][] returnQuadArrayInteger()
  {
    // The array is jagged, with shape [2][2][2 or 3][2]: retval[0][0].length is 2 and
    // retval[0][1].length is 3.
    int[][][][] retval =
       {
       {
       {
       {
       1, 2
       }
       ,
       {
       3, 4
       }
       }
       ,
       {
       {
       5, 6
       }
       ,
       {
       7, 8
       }
       ,
       {
       42, 8788
       }
       }
       }
       ,
       {
       {
       {
       1, 2
       }
       ,
       {
       3, 4
       }
       }
       ,
       {
       {
       5, 6
       }
       ,
       {
       7, 8
       }
       ,
       {
       42, 8788
       }
       }
       }
       }
       ;
    return retval;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return int[][][] returns a three-dimensional int array to the java function, thus testing From Mupad TO Java
   */
  public static int[][][] returnTripleArrayInteger()
  {
    // The array is jagged, with shape [2][2 or 3][2]: retval[0] holds 2 pairs and retval[1] holds
    // 3.
    int[][][] retval =
        {
        {
        {
        1, 2
        }
        ,
        {
        3, 4}
        }
        ,
        {
        {
        5, 6}
        ,
        {
        7, 8}
        ,
        {
        42, 8788
        }
        }
        };
    return retval;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return int[][] returns a two-dimensional int array to the java function, thus testing From Mupad TO Java
   */
  public static int[][] returnDoubleArrayInteger()
  {
    // This one is rectangular, 2 rows of 3.
    int[][] retval =
        {
        {
        1, 2, 3}
        ,
        {
        42, 43, 8788}
    }
    ;
    return retval;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return int[] returns an int (single) array to the java function, thus testing From Mupad TO Java
   */
  public static int[] returnSingleArrayInteger()
  {
    int[] retval =
        {
        1, 2, 3, 8788, 42
    }
    ;
    return retval;
  }

  public static boolean returnBooleanFromSingleArrayBoolean( boolean[] b, boolean traceMode )
  {
    // With traceMode false, b is never read, so even a null array returns true. With tracing on, a
    // null array throws NullPointerException.
    if ( traceMode )
    {
      java.lang.String s = "";
      for ( int i = 0; i < b.length; i++ )
      {
        // For {true, false} this builds "[i:0] = true\n[i:1] = false\n". An empty array shows only
        // the heading.
        s = s + "[i:" + i + "] = " + b[i] + '\n';
      }

      JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                     "returnBooleanFromSingleArrayBoolean",
                                     JOptionPane.INFORMATION_MESSAGE );
    }
    return true;
  }

  public static char returnCharFromSingleArrayChar( char[] c )
  {
    java.lang.String s = "";
    for ( int i = 0; i < c.length; i++ )
    {
      s = s + "[i:" + i + "] = " + c[i] + '\n';
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnCharFromSingleArrayChar",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 'J';
  }

  public static byte returnByteFromSingleArrayByte( byte[] b )
  {
    java.lang.String s = "";
    for ( int i = 0; i < b.length; i++ )
    {
      s = s + "[i:" + i + "] = " + b[i] + '\n';
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnByteFromSingleArrayByte",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 42;
  }

  public static short returnShortFromSingleArrayShort( short[] n )
  {
    java.lang.String s = "";
    for ( int i = 0; i < n.length; i++ )
    {
      s = s + "[i:" + i + "] = " + n[i] + '\n';
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnShortFromSingleArrayShort",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 42;
  }

  public static int returnIntFromSingleArrayInt( int[] n )
  {
    java.lang.String s = "";
    for ( int i = 0; i < n.length; i++ )
    {
      s = s + "[i:" + i + "] = " + n[i] + '\n';
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnIntFromSingleArrayInteger",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 42;
  }


  public static long returnLongFromSingleArrayLong( long[] l )
  {
    java.lang.String s = "";
    for ( int i = 0; i < l.length; i++ )
    {
      s = s + "[i:" + i + "] = " + l[i] + '\n';
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnLongFromSingleArrayLong",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 42;
  }

  public static float returnFloatFromSingleArrayFloat( float[] f )
  {
    java.lang.String s = "";
    for ( int i = 0; i < f.length; i++ )
    {
      s = s + "[i:" + i + "] = " + f[i] + '\n';
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnFloatFromSingleArrayFloat",
                                   JOptionPane.INFORMATION_MESSAGE );
    // 42.24F is not exact in binary. Widened to double on the receiving side it reads about
    // 42.2400017.
    return 42.24F;
  }

  public static double returnDoubleFromSingleArrayDouble( double[] d )
  {
    java.lang.String s = "";
    for ( int i = 0; i < d.length; i++ )
    {
      s = s + "[i:" + i + "] = " + d[i] + '\n';
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnDoubleFromSingleArrayDouble",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 42.24;
  }

  public static java.lang.String returnStringFromSingleArrayString( java.lang.String[] s )
  {
    java.lang.String output = "";
    for ( int i = 0; i < s.length; i++ )
    {
      output = output + "[i:" + i + "] = " + s[i] + '\n';
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + output,
                                   "returnStringFromSingleArrayString",
                                   JOptionPane.INFORMATION_MESSAGE );
    return "return from returnStringFromSingleArrayString";
  }

  public static BigInteger returnBigIntegerFromSingleArrayBigInteger( BigInteger[] b )
  {
    java.lang.String s = "";
    for ( int i = 0; i < b.length; i++ )
    {
      // Concatenation prints a null element as "null" instead of throwing.
      s = s + "[i:" + i + "] = " + b[i] + '\n';
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnBigIntegerFromSingleArrayBigInteger",
                                   JOptionPane.INFORMATION_MESSAGE );
    return BigInteger.ONE;
  }

  public static BigDecimal returnBigDecimalFromSingleArrayBigDecimal( BigDecimal[] bd )
  {
    java.lang.String s = "";
    for ( int i = 0; i < bd.length; i++ )
    {
      s = s + "[i:" + i + "] = " + bd[i] + '\n';
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnBigDecimalFromSingleArrayBigDecimal",
                                   JOptionPane.INFORMATION_MESSAGE );
    // An empty array throws ArrayIndexOutOfBoundsException here, after the dialog has already been
    // shown. Otherwise it returns the caller's own first element, which may be null.
    return bd[0];
  }

  public static boolean returnBooleanFromDoubleArrayBoolean( boolean[][] b )
  {
    java.lang.String s = "";
    for ( int i = 0; i < b.length; i++ )
    {
      // Each row's own length bounds the inner loop, so ragged rows are listed in full. A null row
      // throws NullPointerException.
      for ( int j = 0; j < b[i].length; j++ )
      {
        s = s + "[i:" + i + "][j:" + j + "] = " + b[i][j] + '\n';
      }
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnBooleanFromDoubleArrayBoolean",
                                   JOptionPane.INFORMATION_MESSAGE );
    return true;
  }

  public static char returnCharFromDoubleArrayChar( char[][] c )
  {
    java.lang.String s = "";
    for ( int i = 0; i < c.length; i++ )
    {
      for ( int j = 0; j < c[i].length; j++ )
      {
        s = s + "[i:" + i + "][j:" + j + "] = " + c[i][j] + '\n';
      }
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnCharFromDoubleArrayChar",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 'J';
  }

  public static byte returnByteFromDoubleArrayByte( byte[][] b )
  {
    java.lang.String s = "";
    for ( int i = 0; i < b.length; i++ )
    {
      for ( int j = 0; j < b[i].length; j++ )
      {
        s = s + "[i:" + i + "][j:" + j + "] = " + b[i][j] + '\n';
      }
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnByteFromDoubleArrayByte",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 74;
  }

  public static short returnShortFromDoubleArrayShort( short[][] n )
  {
    java.lang.String s = "";
    for ( int i = 0; i < n.length; i++ )
    {
      for ( int j = 0; j < n[i].length; j++ )
      {
        s = s + "[i:" + i + "][j:" + j + "] = " + n[i][j] + '\n';
      }
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnShortFromDoubleArrayShort",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 42;
  }

  public static int returnIntFromDoubleArrayInt( int[][] n )
  {
    java.lang.String s = "";
    for ( int i = 0; i < n.length; i++ )
    {
      for ( int j = 0; j < n[i].length; j++ )
      {
        s = s + "[i:" + i + "][j:" + j + "] = " + n[i][j] + '\n';
      }
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnIntFromDoubleArrayInt",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 42;
  }

  public static long returnLongFromDoubleArrayLong( long[][] l )
  {
    java.lang.String s = "";
    for ( int i = 0; i < l.length; i++ )
    {
      for ( int j = 0; j < l[i].length; j++ )
      {
        s = s + "[i:" + i + "][j:" + j + "] = " + l[i][j] + '\n';
      }
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnLongFromDoubleArrayLong",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 42;
  }

  public static float returnFloatFromDoubleArrayFloat( float[][] f )
  {
    java.lang.String s = "";
    for ( int i = 0; i < f.length; i++ )
    {
      for ( int j = 0; j < f[i].length; j++ )
      {
        s = s + "[i:" + i + "][j:" + j + "] = " + f[i][j] + '\n';
      }
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnFloatFromDoubleArrayFloat",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 42.42F;
  }

  public static double returnDoubleFromDoubleArrayDouble( double[][] d )
  {
    java.lang.String s = "";
    for ( int i = 0; i < d.length; i++ )
    {
      for ( int j = 0; j < d[i].length; j++ )
      {
        s = s + "[i:" + i + "][j:" + j + "] = " + d[i][j] + '\n';
      }
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnDoubleFromDoubleArrayDouble",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 42.42;
  }

  public static BigInteger returnBigIntegerFromDoubleArrayBigInteger( BigInteger[][] b )
  {
    java.lang.String s = "";
    for ( int i = 0; i < b.length; i++ )
    {
      for ( int j = 0; j < b[i].length; j++ )
      {
        s = s + "[i:" + i + "][j:" + j + "] = " + b[i][j] + '\n';
      }
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnBigIntegerFromDoubleArrayBigInteger",
                                   JOptionPane.INFORMATION_MESSAGE );
    return BigInteger.ONE;
  }

  public static BigDecimal returnBigDecimalFromDoubleArrayBigDecimal( BigDecimal[][] bd )
  {
    java.lang.String s = "";
    for ( int i = 0; i < bd.length; i++ )
    {
      for ( int j = 0; j < bd[i].length; j++ )
      {
        s = s + "[i:" + i + "][j:" + j + "] = " + bd[i][j] + '\n';
      }
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnBigDecimalFromDoubleArrayBigDecimal",
                                   JOptionPane.INFORMATION_MESSAGE );
    // Throws ArrayIndexOutOfBoundsException if bd is empty or its first row is empty. Otherwise it
    // hands back the caller's element bd[0][0].
    return bd[0][0];
  }

  public static java.lang.String returnStringFromDoubleArrayString( java.lang.String[][] s )
  {
    java.lang.String output = "";
    for ( int i = 0; i < s.length; i++ )
    {
      for ( int j = 0; j < s[i].length; j++ )
      {
        output = output + "[i:" + i + "][j:" + j + "] = " + s[i][j] + '\n';
      }
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + output,
                                   "returnStringFromDoubleArrayString",
                                   JOptionPane.INFORMATION_MESSAGE );
    return "return from returnStringFromDoubleArrayString";
  }

  public static boolean returnBooleanFromTripleArrayBoolean( boolean[][][] b )
  {
    java.lang.String s = "";
    for ( int i = 0; i < b.length; i++ )
    {
      for ( int j = 0; j < b[i].length; j++ )
      {
        // Each level takes its length from its own sub-array, so ragged input is listed in full. A
        // null sub-array throws NullPointerException.
        for ( int k = 0; k < b[i][j].length; k++ )
        {
          s = s + "[i:" + i + "][j:" + j + "][k:" + k + "] = " + b[i][j][k] + '\n';
        }
      }
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnBooleanFromTripleArrayBoolean",
                                   JOptionPane.INFORMATION_MESSAGE );
    return true;
  }

  public static char returnCharFromTripleArrayChar( char[][][] c )
  {
    java.lang.String s = "";
    for ( int i = 0; i < c.length; i++ )
    {
      for ( int j = 0; j < c[i].length; j++ )
      {
        for ( int k = 0; k < c[i][j].length; k++ )
        {
          s = s + "[i:" + i + "][j:" + j + "][k:" + k + "] = " + c[i][j][k] + '\n';
        }
      }
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: \n" + s,
                                   "returnCharFromTripleArrayChar",
                                   JOptionPane.INFORMATION_MESSAGE );
    return 'J';
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return BigInteger[] returns a BigInteger (single) array to the java function, thus testing From Mupad TO Java
   */
  public BigInteger[] returnSingleArrayBigInteger()
  {
    // The array is new on each call. Its elements are the shared immutable constants.
    BigInteger bigint1 = BigInteger.ONE;
    BigInteger bigint2 = BigInteger.ZERO;

    BigInteger[] bi =
        {
        bigint1, bigint2}
    ;

    return bi;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return BigInteger[] returns a array to the java function, thus testing From Java TO Mupad and BACK
   */
  public BigInteger[] returnSingleArrayBigInteger( BigInteger[] bi )
  {
    java.lang.String s = "";
    for ( int i = 0; i < bi.length; i++ )
    {
      // A null element throws NullPointerException here. The concatenating variants print "null"
      // for it.
      s = s + bi[i].toString() + '\n';
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + s, "ArrayBigInteger",
                                   JOptionPane.INFORMATION_MESSAGE );

    // This returns the very array it received, not a copy.
    return bi;
  }

  /**
   *
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return BigDecimal[] returns a BigDecimal (single) array to the java function, thus testing From Mupad TO Java
   */
   public BigDecimal[] returnSingleArrayBigDecimal()
  {
    // The string constructor keeps the exact decimal with scale 2. new BigDecimal(6200.55) would
    // carry the double's binary expansion instead.
    BigDecimal bigdecimal1 = new BigDecimal( "6200.55" );
    BigDecimal bigdecimal2 = new BigDecimal( "8788.21" );

    BigDecimal[] bd =
        {
        bigdecimal1, bigdecimal2}
    ;

    return bd;
  }

  /**
    * this is a testmethod to call an artificial Java-Callback
    *
    * @return BigDecimal[] returns a array to the java function, thus testing From Java TO Mupad and BACK
    */
  public BigDecimal[] returnSingleArrayBigDecimal( BigDecimal[] bd )
  {
    java.lang.String s = "";
    for ( int i = 0; i < bd.length; i++ )
    {
      // A null element throws NullPointerException here, just as in the BigInteger overload.
      s = s + bd[i].toString() + '\n';
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + s, "ArrayBigDecimal",
                                   JOptionPane.INFORMATION_MESSAGE );
    return bd;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return boolean[] returns a boolean array to the java function, thus testing From Mupad TO java
   */
  public boolean[] returnSingleArrayBoolean()
  {
    boolean[] b =
        {
        true, false}
    ;
    // The initializer creates a new array on each call, so callers never share it.
    return b;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return boolean[] returns a boolean array to the java function, thus testing From Java TO Mupad
   */
  public boolean[] returnSingleArrayBoolean( boolean[] b )
  {
    // Arrays.toString(null) yields "null", so a null array is shown and returned without an
    // exception.
    java.lang.String s = java.util.Arrays.toString( b );

    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + s,
                                   "ArrayBoolean",
                                   JOptionPane.INFORMATION_MESSAGE );
    return b;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return byte[] returns a byte array to the java function
   */
  public byte[] returnSingleArrayByte()
  {
    byte[] b =
        {
        0, 127}
    ;
    // The fixed text matches Arrays.toString of the literal above, and 127 is Byte.MAX_VALUE. Edit
    // both together.
    JOptionPane.showMessageDialog( null, "Going to return: [0, 127]", "ArrayByte",
                                   JOptionPane.INFORMATION_MESSAGE );
    return b;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return byte[] returns a byte array to the java function
   */
  public byte[] returnSingleArrayByte( byte[] b )
  {
    java.lang.String s = java.util.Arrays.toString( b );
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + s, "ArrayByte",
                                   JOptionPane.INFORMATION_MESSAGE );
    return b;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return char[] returns a char array to the java function
   */
  public char[] returnSingleArrayChar()
  {
    char[] c =
        {
        'J', 'F'}
    ;
    // The fixed text matches Arrays.toString of the literal above. Edit both together.
    JOptionPane.showMessageDialog( null, "Going to return: [J, F]", "ArrayChar",
                                   JOptionPane.INFORMATION_MESSAGE );
    return c;
  }

  /**
    * this is a testmethod to call an artificial Java-Callback
    *
    * @return char[] returns a char array to the java function
    */
  public char[] returnSingleArrayChar( char[] c )
  {
    java.lang.String s = java.util.Arrays.toString( c );
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + s, "ArrayChar",
                                   JOptionPane.INFORMATION_MESSAGE );
    return c;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return short[] returns a short array to the java function
   */
  public short[] returnSingleArrayShort()
  {
    // 32767 is Short.MAX_VALUE, the top of the range.
    short[] s =
        {
        0, 32767}
    ;
    JOptionPane.showMessageDialog( null, "Going to return: " + java.util.Arrays.toString( s ), "ArrayShort",
                                   JOptionPane.INFORMATION_MESSAGE );
    return s;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return short[] returns a short array to the java function
   */
  public short[] returnSingleArrayShort( short[] s )
  {
    java.lang.String ss = java.util.Arrays.toString( s );
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + ss, "ArrayShort",
                                   JOptionPane.INFORMATION_MESSAGE );
    return s;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return int[] returns a integer array to the java function
   */
  public int[] returnSingleArrayInt()
  {
    int[] i =
        {
        0, Integer.MAX_VALUE}
    ;
    JOptionPane.showMessageDialog( null, "Going to return: " + java.util.Arrays.toString( i ), "ArrayInteger",
                                   JOptionPane.INFORMATION_MESSAGE );
    return i;
  }

  /**
    * this is a testmethod to call an artificial Java-Callback
    *
    * @return int[] returns a integer array to the java function
    */
  public int[] returnSingleArrayInt( int[] i )
  {
    java.lang.String s = java.util.Arrays.toString( i );
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + s, "ArrayInteger",
                                   JOptionPane.INFORMATION_MESSAGE );
    return i;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return long[] returns a long array to the java function, thus testing From Mupad TO Java
   */
  public long[] returnSingleArrayLong()
  {
    long[] l =
        {
        0,
        java.lang.Long.MAX_VALUE}
    ;
    JOptionPane.showMessageDialog( null, "Going to return: " + java.util.Arrays.toString( l ), "ArrayLong",
                                   JOptionPane.INFORMATION_MESSAGE );
    return l;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return long[] returns a long array to the java function, thus testing From Java TO Mupad
   */
  public long[] returnSingleArrayLong( long[] l )
  {
    java.lang.String s = java.util.Arrays.toString( l );
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + s, "ArrayLong",
                                   JOptionPane.INFORMATION_MESSAGE );
    return l;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return float[] returns a float array to the java function, thus testing From Mupad TO Java
   */
  public float[] returnSingleArrayFloat()
  {
    // The int literal 0 widens to 0.0f, so the dialog shows "[0.0, 3.4028235E38]".
    float[] f =
        {
        0,
        java.lang.Float.MAX_VALUE}
    ;
    JOptionPane.showMessageDialog( null, "Going to return: " + java.util.Arrays.toString( f ), "ArrayFloat",
                                   JOptionPane.INFORMATION_MESSAGE );
    return f;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return float[] returns a float array to the java function, thus testing From Java TO Mupad
   */
  public float[] returnSingleArrayFloat( float[] f )
  {
    java.lang.String s = java.util.Arrays.toString( f );
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + s, "ArrayFloat",
                                   JOptionPane.INFORMATION_MESSAGE );
    return f;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return double[] returns a double array to the java function, thus testing From Mupad TO Java
   */
  public double[] returnSingleArrayDouble()
  {
    double[] d =
        {
        0,
        java.lang.Double.MAX_VALUE}
    ;
    JOptionPane.showMessageDialog( null, "Going to return: " + java.util.Arrays.toString( d ), "ArrayDouble",
                                   JOptionPane.INFORMATION_MESSAGE );
    return d;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return double[] returns a double array to the java function, thus testing From Java TO Mupad
   */
  public double[] returnSingleArrayDouble( double[] d )
  {
    java.lang.String s = java.util.Arrays.toString( d );
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + s, "ArrayDouble",
                                   JOptionPane.INFORMATION_MESSAGE );
    return d;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return java.lang.String[] returns a String[] to the java function
   */
  public java.lang.String[] returnSingleArrayString()
  {
    java.lang.String[] helloworld =
        {
        "Hello",
        "MuPAD-World"};
    return helloworld;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return java.lang.String[] returns a String[] to the java function
   */
  public java.lang.String[] returnSingleArrayString( java.lang.String[] s )
  {
    java.lang.String output = "";
    for ( int i = 0; i < s.length; i++ )
    {
      // Calling toString explicitly throws NullPointerException on a null element. The
      // concatenation in returnStringFromSingleArrayString prints "null" instead.
      output = output + ( s[i].toString() ) + '\n';
    }

    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + output, "Double",
                                   JOptionPane.INFORMATION_MESSAGE );
    return s;
  }

  // Tests fuer Call-By-Value der einzelnen Java-Typen
  public static int numberIntTest( byte b, boolean traceMode )
  {
    if ( traceMode )
    {
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + b, "numberIntTest (byte)", JOptionPane.INFORMATION_MESSAGE );
    }

    // The byte is widened to int with its sign kept, so -128 returns -128.
    return b;
  }

  public static int numberIntTest( short b, boolean traceMode )
  {
    if ( traceMode )
    {
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + b, "numberIntTest (short)", JOptionPane.INFORMATION_MESSAGE );
    }

    return b;
  }

  /**
   * The name decides the return type: numberTest(int) returns long, while numberIntTest(int)
   * returns int. A Java caller passing a byte or short gets the overload for that exact type, not
   * the int one.
   */
  public static long numberTest( int b, boolean traceMode )
  {
    if ( traceMode )
    {
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + b, "numberTest (int)", JOptionPane.INFORMATION_MESSAGE );
    }

    return b;
  }

  public static int numberIntTest( int b, boolean traceMode )
  {
    if ( traceMode )
    {
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + b, "numberIntTest (int)", JOptionPane.INFORMATION_MESSAGE );
    }

    return b;
  }

  public static long numberTest( byte b, boolean traceMode )
  {
    if ( traceMode )
    {
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + b, "numberTest (byte)", JOptionPane.INFORMATION_MESSAGE );
    }

    return b;
  }

  public static long numberTest( short b, boolean traceMode )
  {
    if ( traceMode )
    {
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + b, "numberTest (short)", JOptionPane.INFORMATION_MESSAGE );
    }

    return b;
  }

  public static long numberTest( long b, boolean traceMode )
  {
    if ( traceMode )
    {
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + b, "numberTest (long)", JOptionPane.INFORMATION_MESSAGE );
    }

    return b;
  }

  public static BigInteger numberTest( BigInteger b, boolean traceMode )
  {
    if ( traceMode )
    {
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + b, "numberTest (BigInteger)", JOptionPane.INFORMATION_MESSAGE );
    }

    return b;
  }

  public static double numberTest( float b, boolean traceMode )
  {
    if ( traceMode )
    {
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + b, "numberTest (float)", JOptionPane.INFORMATION_MESSAGE );
    }

    // Widening float to double is exact, but it exposes the float's binary value: 0.1f comes back
    // as 0.10000000149011612.
    return b;
  }

  public static double numberTest( double b, boolean traceMode )
  {
    if ( traceMode )
    {
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + b, "numberTest (double)", JOptionPane.INFORMATION_MESSAGE );
    }

    return b;
  }

  public static BigDecimal numberTest( BigDecimal b, boolean traceMode )
  {
    if ( traceMode )
    {
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + b, "numberTest (BigDecimal)", JOptionPane.INFORMATION_MESSAGE );
    }

    return b;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return BigInteger returns a BigInteger to the java function
   */
  public BigInteger returnBigInteger()
  {
    BigInteger bigint = BigInteger.ONE;
    return bigint;
  }

  /**
      * this is a testmethod to call an artificial Java-Callback
      *
      * @return BigInteger returns a BigInteger to the java function
      */
    public BigInteger returnBigInteger( BigInteger bi )
    {
      // A null argument shows "Got from MuPAD: null" and is returned as null.
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + bi, "BigInteger", JOptionPane.INFORMATION_MESSAGE );
      return bi;
    }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return BigDecimal returns a BigDecimal to the java function
   */
  public BigDecimal returnBigDecimal()
  {
    // This is one more than Long.MAX_VALUE (9223372036854775807), so it cannot be held in a long.
    // The string constructor keeps it exact.
    BigDecimal bigdecimal = new BigDecimal( "9223372036854775808" );
    return bigdecimal;
  }

  /**
     * this is a testmethod to call an artificial Java-Callback
     *
     * @return BigDecimal returns a BigDecimal to the java function
     */
    public BigDecimal returnBigDecimal( BigDecimal bd )
    {
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + bd, "BigDecimal", JOptionPane.INFORMATION_MESSAGE );
      return bd;
    }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return boolean returns a boolean to the java function
   */
  public boolean returnBoolean()
  {
    JOptionPane.showMessageDialog( null, "Going to return: true", "Boolean", JOptionPane.INFORMATION_MESSAGE );
    return true;
  }

  /**
      * this is a testmethod to call an artificial Java-Callback
      *
      * @return boolean returns a boolean to the java function
      */
    public boolean returnBoolean( boolean s )
    {
      JOptionPane.showMessageDialog( null, "Got from MuPAD: " + s, "Boolean", JOptionPane.INFORMATION_MESSAGE );
      return s;
    }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return byte returns a byte to the java function
   */
  public byte returnByte()
  {
    JOptionPane.showMessageDialog( null, "Going to return: 127", "Byte", JOptionPane.INFORMATION_MESSAGE );
    // 127 is Byte.MAX_VALUE. A constant in range narrows to byte implicitly, but 128 would not
    // compile.
    return 127;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return byte returns a byte to the java function
   */
  public byte returnByte( byte b )
  {
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + b, "Byte", JOptionPane.INFORMATION_MESSAGE );
    return b;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return char returns a char to the java function
   */
  public char returnChar()
  {
    return 'J';
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return char returns a char to the java function
   */
  public char returnChar( char c )
  {
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + c, "Char", JOptionPane.INFORMATION_MESSAGE );
    return c;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return short returns a short to the java function
   */
  public short returnShort()
  {
    JOptionPane.showMessageDialog( null, "Going to return: 32767", "Short", JOptionPane.INFORMATION_MESSAGE );
    // 32767 is Short.MAX_VALUE. As with returnByte, a larger constant would not compile without a
    // cast.
    return 32767;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return short returns a short to the java function
   */
  public short returnShort( short n )
  {
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + n, "Short", JOptionPane.INFORMATION_MESSAGE );
    return n;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return int returns a int to the java function
   */
  public int returnInt()
  {
    // The fixed text equals Integer.MAX_VALUE. Keep it in step with the returned value.
    JOptionPane.showMessageDialog( null, "Going to return: 2147483647", "Integer", JOptionPane.INFORMATION_MESSAGE );
    return java.lang.Integer.MAX_VALUE;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return int returns a int to the java function
   */
  public int returnInt( int i )
  {
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + i, "Integer", JOptionPane.INFORMATION_MESSAGE );
    return i;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return long returns a long to the java function
   */
  public long returnLong()
  {
    // The fixed text equals Long.MAX_VALUE. Keep it in step with the returned value.
    JOptionPane.showMessageDialog( null, "Going to return: 9223372036854775807", "Long", JOptionPane.INFORMATION_MESSAGE );
    return java.lang.Long.MAX_VALUE;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return long returns a long to the java function
   */
  public long returnLong( long l )
  {
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + l, "Long", JOptionPane.INFORMATION_MESSAGE );
    return l;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return float returns a float to the java function
   */
  public float returnFloat()
  {
    // The text is fixed and equals Float.toString(Float.MAX_VALUE). Change it together with the
    // returned value.
    JOptionPane.showMessageDialog( null, "Going to return: 3.4028235E38", "Float", JOptionPane.INFORMATION_MESSAGE );
    return java.lang.Float.MAX_VALUE;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return float returns a float to the java function
   */
  public float returnFloat( float f )
  {
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + f, "Float", JOptionPane.INFORMATION_MESSAGE );
    return f;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return double returns a double to the java function
   */
  public double returnDouble()
  {
    // The fixed text equals Double.toString(Double.MAX_VALUE). Keep it in step with the returned
    // value.
    JOptionPane.showMessageDialog( null, "Going to return: 1.7976931348623157E308", "Double", JOptionPane.INFORMATION_MESSAGE );
    return java.lang.Double.MAX_VALUE;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return double returns a double to the java function
   */
  public double returnDouble( double d )
  {
    JOptionPane.showMessageDialog( null, "Got from MuPAD: " + d, "Double", JOptionPane.INFORMATION_MESSAGE );
    return d;
  }


  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return java.lang.String returns a String to the java function
   */
  public java.lang.String returnString()
  {
    java.lang.String helloworld = "Hello MuPAD-world";
    return helloworld;
  }

  /**
   * this is a testmethod to call an artificial Java-Callback
   *
   * @return java.lang.String returns a String to the java function
   */
  public java.lang.String returnString( java.lang.String hi )
  {
    // A null argument gives "Hello null..." rather than an exception.
    java.lang.String helloworld = "Hello " + hi + "...";
    return helloworld;
  }

  // test for correct handling of all specifiers
  void testSpecifier1()
  {
    JOptionPane.showMessageDialog( null, "testSpecifier1", "Hoho", JOptionPane.INFORMATION_MESSAGE );
  }

  protected void testSpecifier2()
  {
    JOptionPane.showMessageDialog( null, "testSpecifier2", "Hoho", JOptionPane.INFORMATION_MESSAGE );
  }

  /**
   * Being private, this can be reached from outside the class only through reflection with
   * setAccessible(true).
   */
  private void testSpecifier3()
  {
    JOptionPane.showMessageDialog( null, "testSpecifier3", "Hoho", JOptionPane.INFORMATION_MESSAGE );

  }

  /**
   * Like testSpecifier3, this is private and can be reached from outside only through reflection.
   */
  private static int privateReturnInt()
  {
    return 42;
  }

  public static java.lang.String isJFrameArray( JFrame[] frame)
  {
    java.lang.String output = "";
    for ( int i = 0; i < frame.length; i++ )
    {
      // An empty array returns "". A null element throws NullPointerException before the rest are
      // listed.
      System.out.println( "Frame " + i + " has the name: " + frame[i].getName() );
      output = output + ( "Frame " + i + " has the name: " + frame[i].getName() ) + '\n';
    }
    return output;
  }

  public JFrame[] createJFrameArray( int number )
  {
    // A negative number throws NegativeArraySizeException, and zero yields an empty array. The
    // frames are created but never shown.
    JFrame[] jframetmp = new JFrame[number] ;
    for ( int i = 0; i < number; i++ )
    {
      jframetmp[i] = new JFrame( "Test" + i );
      jframetmp[i].setName( "Test" + i );
    }
    return jframetmp;
  }


  public static void main( String[] args )
  {
    // main only beeps. It needs a display-capable toolkit.
    Toolkit.getDefaultToolkit().beep();
  };


}
