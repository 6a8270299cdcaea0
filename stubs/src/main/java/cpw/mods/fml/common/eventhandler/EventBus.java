// Stand-in for the host, Minecraft 1.7.10 with Forge (served by no registry): only what the mod calls.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
	private final List<Object> listeners = new CopyOnWriteArrayList<Object>();

	public void register(Object target){
		listeners.add(target);
	}

	/** Calls every registered @SubscribeEvent method whose parameter type the event is. */
	public void post(Object event){
		for(Object target : listeners)
			for(Method method : target.getClass().getMethods())
				if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
					try {
						// Exceptions here are printed and posting goes on; Forge's bus rethrows
						// them.
						method.invoke(target, event);
					} catch(Exception e){
						e.printStackTrace();
					}
	}
}
