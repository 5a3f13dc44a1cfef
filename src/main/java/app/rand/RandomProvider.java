package app.rand;

import java.io.Serializable;

public abstract class RandomProvider {
    public static final RandomProvider.Default Default = new RandomProvider.Default();
    public static final AbstractRandomProvider active;

    static {
        // Reading instance initializes PlatformSupport before the SDK level is read; getClass
        // throws if instance is null.
        tc.PlatformSupport.instance.getClass();
        Integer sdkVersion = vc.PlatformVersion.Sdk.level;

        // The local generator is used only when the SDK level is known to be below 34
        active = (sdkVersion != null && sdkVersion.intValue() < 34) ? new LocalRandom() :
                new ad.PlatformLocalRandom();
    }

    public static final class Default extends RandomProvider implements Serializable {
    }
}
