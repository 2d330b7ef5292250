/**
 * Common superclass of the things that stand on a stage: Actor and ParticleEffect.
 */
public class Fighter
{
}
