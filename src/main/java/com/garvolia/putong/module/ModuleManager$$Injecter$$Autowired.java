/*
 * Fills the four Module fields of a ModuleManager by asking ModuleRouter for the object registered
 * under each path and casting it to Module. The fields are filled in a fixed order: core, live,
 * feed, then account. The first lookup that returns null throws a RuntimeException, so the fields
 * after it are left unset.
 */
package com.garvolia.putong.module;

import com.garvolia.android.injecter.facade.template.ISyringe;

import app.model.ModuleRouter;

public class ModuleManager$$Injecter$$Autowired implements ISyringe {
  @Override
  public void inject(Object object) {
    ModuleManager target$$Injecter = (ModuleManager) object;
    { ModuleRouter.ˊ();
      // A result that is not a Module throws ClassCastException here; a null result passes the
      // cast and is caught by the check below.
      Module moduleTmp = (Module) ModuleRouter.ˎ("/core_module/module").navigation();
      // The field is assigned before the null check, so a failed lookup still leaves null in
      // coreModule when the exception propagates.
      target$$Injecter.coreModule = moduleTmp;
      if (moduleTmp == null) {
        throw new RuntimeException("The field 'coreModule' is null, in class '" + ModuleManager.class.getName() +"!");
      }
    }

    { ModuleRouter.ˊ();
      Module moduleTmp = (Module) ModuleRouter.ˎ("/live_module/module").navigation();
      target$$Injecter.liveModule = moduleTmp;
      if (moduleTmp == null) {
        throw new RuntimeException("The field 'liveModule' is null, in class '" + ModuleManager.class.getName() +"!");
      }
    }

    { ModuleRouter.ˊ();
      Module moduleTmp = (Module) ModuleRouter.ˎ("/feed_module/module").navigation();
      target$$Injecter.feedModule = moduleTmp;
      if (moduleTmp == null) {
        throw new RuntimeException("The field 'feedModule' is null, in class '" + ModuleManager.class.getName() +"!");
      }
    }

    { ModuleRouter.ˊ();
      Module moduleTmp = (Module) ModuleRouter.ˎ("/account_module/module").navigation();
      target$$Injecter.accountModule = moduleTmp;
      if (moduleTmp == null) {
        throw new RuntimeException("The field 'accountModule' is null, in class '" + ModuleManager.class.getName() +"!");
      }
    }

  }
}
