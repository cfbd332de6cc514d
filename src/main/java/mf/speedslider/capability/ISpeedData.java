/*
 * Contract for reading and writing one float speed multiplier.
 */
package mf.speedslider.capability;

public interface ISpeedData {

    float getSpeedMultiplier();

    void setSpeedMultiplier(float value);
}
