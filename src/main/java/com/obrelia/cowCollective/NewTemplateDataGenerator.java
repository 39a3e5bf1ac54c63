/*
 * Data generation entrypoint whose initializer receives the generator but adds no packs or
 * providers to it.
 */
package com.obrelia.cowCollective;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class NewTemplateDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
    }
}
