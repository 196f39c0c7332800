package standin;

/**
 * The operations of the stand-in backend that keep state, one class an area of the app; every
 * other operation is answered from its data file.
 */
final class Operations {

    private Operations() {
    }

    static void register(StandInBackend backend) {
        StartOps.register(backend);
        LoginOps.register(backend);
        PoolOps.register(backend);
        DrawOps.register(backend);
        TradeOps.register(backend);
        BagOps.register(backend);
        MineOps.register(backend);
        SettingOps.register(backend);
    }
}
