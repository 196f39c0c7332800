package com.norteren.jike.bean;

import java.io.Serializable;

/**
 * Crystal ball entry of the draw tab: ballData 0 shows it with ballPicture.
 */
public class CrystalBallBean implements Serializable {
    private int ballData;
    private String ballPicture;

    public int getBallData() {
        return ballData;
    }

    public void setBallData(int ballData) {
        this.ballData = ballData;
    }

    public String getBallPicture() {
        return ballPicture;
    }

    public void setBallPicture(String ballPicture) {
        this.ballPicture = ballPicture;
    }
}
