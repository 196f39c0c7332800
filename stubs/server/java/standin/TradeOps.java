package standin;

/**
 * Operations of the stand-in backend that keep state, for one area of the app; every other
 * operation is answered from its data file.
 */
final class TradeOps {

    private TradeOps() {
    }

    static void register(StandInBackend backend) {
    }
}
