/*
 * Resource reload listener held as one shared INSTANCE. Its onResourceManagerReload accepts the
 * manager and does no work on reload.
 */
package com.example.stagebox.client.model;

import net.minecraft.server.packs.resources.*;

public final class DjControllerAnimatedModelReloadListener implements ResourceManagerReloadListener {
    public static final DjControllerAnimatedModelReloadListener INSTANCE = new DjControllerAnimatedModelReloadListener();

    @Override
    public void onResourceManagerReload(ResourceManager resourceManager) {}
}
