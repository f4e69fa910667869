-- Seed rows of the unified table policy area (issue 10), in sections headed with the jobs they
-- serve; runs after every table file. Shared by the issue 10 helpers: re-read before each edit and
-- add with small edits. Builds on policies 700001-700003 (070) and 800001-800020 (095).

-- All jobs: the valuation date new policy PUC rows take (DefaultPUCUpdateHelper, CopyPolicyHelper2).
INSERT INTO TDATE_CONSTANT(CONSTANT_ID, CONSTANT_DS, CONSTANT_DT) VALUES
('PUC_VALTN_EFF_DT', 'Valuation effective date of default policy PUCs', '2000-01-31');
