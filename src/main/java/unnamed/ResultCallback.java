/*
 * Single-method callback that receives one Result through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Result result);
}
