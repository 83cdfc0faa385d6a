package valmerel.obveno.com.valmerel;

public class UtilsFunction {
    /**
     * The result lies in 0..n-1 for positive n; for example, mod(-3, 7) is 4.
     */
    public static int mod(int x, int n){
        return ((x%n)+n)%n;
    }
}
