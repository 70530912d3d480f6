// Stand-in for the licence key class of the outside mlsoft.mct toolkit: a placeholder that
// holds no key. The stand-in toolkit checks no licence, and enable() changes nothing.
package unnamed;

public class Ml31Key
{
}
