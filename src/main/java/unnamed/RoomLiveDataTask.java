/*
 * Runnable that hands a RoomTrackingLiveData to one of two of its static methods, picked by the
 * type code: 0 selects c, and any other value selects b.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class RoomLiveDataTask implements Runnable {
    public final int type;

    public final RoomTrackingLiveData liveData;

    public RoomLiveDataTask(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.type = i;
        this.liveData = roomTrackingLiveData;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                RoomTrackingLiveData.c(this.liveData);
                return;
            default:
                RoomTrackingLiveData.b(this.liveData);
                return;
        }
    }
}
