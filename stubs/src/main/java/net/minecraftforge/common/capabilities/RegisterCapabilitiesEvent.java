// Stand-in for Forge's RegisterCapabilitiesEvent; registering needs nothing here.
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent {

    public void register(Class<?> type) {}
}
