// Stand-in for the mediation SDK's GDT full-screen video adapter.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtFullVideoAdapter extends MediationBaseAdBridge {
}
