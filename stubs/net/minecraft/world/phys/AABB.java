// Host stand-in.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public static AABB m_165882_(Vec3 center, double x, double y, double z) {
        return new AABB(center.x() - x / 2, center.y() - y / 2, center.z() - z / 2,
                center.x() + x / 2, center.y() + y / 2, center.z() + z / 2);
    }

    /**
     * Max bounds inclusive here; Minecraft excludes them.
     */
    public boolean contains(Vec3 p) {
        return p.x() >= minX && p.x() <= maxX && p.y() >= minY && p.y() <= maxY && p.z() >= minZ && p.z() <= maxZ;
    }
}
