/*
 * Passes a fixed interface name and lookup key to the base provider constructor and adds no
 * behavior of its own.
 */
package app.request;

/**
 * vivo oaid获取
 */
public class VivoOaidSupplier extends IdProviderBase {

    private static final String INTERFACE_NAME = "com.vivo.vms.IdProvider";

    private static final String KEY = "IdentifierId/OAID";

    /**
     * 构造函数
     */
    public VivoOaidSupplier() {
        super(INTERFACE_NAME, KEY);
    }

}
