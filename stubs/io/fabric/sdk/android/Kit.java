// Stand-in for Fabric's Kit (io.fabric.sdk:fabric), which no registry serves: the base of a kit.
package io.fabric.sdk.android;

public abstract class Kit {
}
