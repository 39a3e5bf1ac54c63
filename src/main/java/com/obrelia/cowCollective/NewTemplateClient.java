/*
 * Client entrypoint whose initializer is empty, so no client setup runs.
 */
package com.obrelia.cowCollective;

import net.fabricmc.api.ClientModInitializer;

public class NewTemplateClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
