// Stand-in for Fabric API's FabricDataGenerator; nothing here generates data.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
