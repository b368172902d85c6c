/*
 * Republishes read-only data-permission lookups under dataAuth. Each handler forwards its argument
 * to the injected DataAuthRemoteService and returns the result untouched. It offers lookup by id,
 * a filtered search and the role records, but no save or delete. Registration depends on
 * DataAuthController being absent from the classpath, which is the same condition the Feign client
 * for this path carries.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.dto.DataAuthDTO;
import com.melnelor.api.setting.dto.DataAuthRoleDTO;
import com.melnelor.api.setting.remote.DataAuthRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "组件-数据权限管理")
@RestController
@RequestMapping("dataAuth")
@ConditionalOnMissingClass("com.melnelor.settings.controller.DataAuthController")
public class DataAuthProxyController {

    @Autowired
    private DataAuthRemoteService dataAuthRemoteService;

    @GetMapping("getDataAuthById")
    @Operation(summary = "获取数据权限")
    public DataAuthDTO getDataAuthById(@Parameter(name = "id", description = "数据权限id", required = true) @RequestParam(name = "id") String id) {
        return dataAuthRemoteService.getDataAuthById(id);
    }

    @PostMapping("searchDataAuth")
    @Operation(summary = "查询数据权限")
    public QueryResult<DataAuthDTO> searchDataAuth(@Parameter(description = "筛选条件") @RequestBody QueryFilter filter) {
        return dataAuthRemoteService.searchDataAuth(filter);
    }

    @GetMapping("getDataAuthRoleById")
    @Operation(summary = "获取数据权限角色")
    public DataAuthRoleDTO getDataAuthRoleById(@Parameter(name = "id", description = "数据权限角色id", required = true) @RequestParam(name = "id") String id) {
        return dataAuthRemoteService.getDataAuthRoleById(id);
    }

    /**
     * This handler shares the single lookup's summary but returns a list of role records. It takes
     * the id described as the data permission's id, whereas getDataAuthRoleById takes a role id.
     */
    @GetMapping("listDataAuthRoles")
    @Operation(summary = "获取数据权限")
    public List<DataAuthRoleDTO> listDataAuthRoles(@Parameter(name = "id", description = "数据权限id", required = true) @RequestParam(name = "id") String id) {
        return dataAuthRemoteService.listDataAuthRoles(id);
    }
}
