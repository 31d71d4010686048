// Stand-in for the GDT ad SDK's native ad data.
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {
}
