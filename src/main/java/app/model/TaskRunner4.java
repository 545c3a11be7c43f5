package app.model;

public final class TaskRunner4 implements Runnable {
    private final CarrierUtil carrierUtil;

    public TaskRunner4(CarrierUtil carrierUtil) {
        this.carrierUtil = carrierUtil;
    }

    @Override
    public final void run() {
        CarrierUtil.access$10500(this.carrierUtil);
    }
}
