/*
 * Holds one float multiplier, starting at 1.0, and stores any value given without a range check.
 */
package mf.speedslider.capability;

public class SpeedData implements ISpeedData {

    private float speed = 1.0F;

    @Override
    public float getSpeedMultiplier() {
        return speed;
    }

    @Override
    public void setSpeedMultiplier(float value) {
        this.speed = value;
    }
}
