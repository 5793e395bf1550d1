/*
 * Particle provider record holding a sprite set for simple particle types. createParticle ignores
 * every argument and returns null.
 */
package com.example.stagebox.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;

public class StageBoxSmokeParticle {
    public record Provider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { return null; }
    }
}
