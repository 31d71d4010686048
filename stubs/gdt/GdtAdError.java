// Stand-in for the GDT adapter's wrapped ad error.
package gdt;

import com.qq.e.comm.util.AdError;

public class GdtAdError {
    public final AdError error;

    public GdtAdError(AdError error) {
        this.error = error;
    }
}
