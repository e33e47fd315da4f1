import java.math.BigInteger;

  /**
   * Diese Datei deklariert eine Klasse welche eine Methode zur Verfuegung stellt,
   * die 3 uebergebene Argumente per Multiplikation miteinander verknuepft.
   */
                                                       
public class Mult 
{
  /** Multiplikation dreier BigInteger Objekte. */
  public static BigInteger jmult( BigInteger a, 
                                  BigInteger b,
                                  BigInteger c
                                ) 
  {
    return a.multiply(b).multiply(c);
  } // end jmult BigInteger Version

  /** Multiplikation dreier ints. */
  public static int jmult(int a,int b,int c) {   return a*b*c;  }  

  /** Multiplikation dreier longs. */
  public static long jmult( long a,
                            long b,
                            long c
                          )
  {  return a*b*c;  }  


  /** Multiplikation dreier floats. */
  public static float jmult(    float a,
                                float b,
                                float c
                           )
  {  return a*b*c;  }  
  
  
  /** Methode fuer test und spiel zwecke. */
  public static void change(String s) 
  {
    
    String b="Wie gehts";
    s.replace('a','b');
  }

  /** zu Test- und Uebungszwecken. */
  public static void main(String args[]) 
  {
    
    BigInteger a=new BigInteger("2");
    BigInteger b=new BigInteger("2");
    BigInteger c=new BigInteger("3");
    System.out.println("Result : "+jmult(a,b,c));       

  }

}
