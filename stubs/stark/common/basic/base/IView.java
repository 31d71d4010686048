// Stand-in for the vendor framework's MVP view marker.
package stark.common.basic.base;

public interface IView {
}
